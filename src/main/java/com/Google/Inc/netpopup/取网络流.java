/*
 * Downloads the whole body of a URL into a byte array, copying one byte at a time until the stream
 * ends.
 */
package com.Google.Inc.netpopup;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class 取网络流 {
	public static byte[] Get(String url) throws Exception {
		InputStream in = new URL(url).openStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int b; (b = in.read()) >= 0;) out.write(b);
		in.close();
		return out.toByteArray();
	}
}
