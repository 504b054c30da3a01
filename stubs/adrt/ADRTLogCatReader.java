// Stand-in for the AIDE IDE's debug runtime hook, through which the IDE reads the app's log; here it does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String idePackage) {
	}
}
