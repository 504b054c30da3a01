/*
 * Robolectric tests that MainActivity, started while a local PopupHost serves a folder, shows the
 * announcement dialog and that its buttons start the expected intents; edited copies of the sample
 * file check which changes stop the dialog.
 */
package com.Google.Inc.netpopup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import popup.PopupHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	private AlertDialog popup(String folder) throws Exception {
		// Cleared first because the field is static and would otherwise carry a value from an
		// earlier call into this one.
		NetPopup.网络内容 = null;
		HttpServer host = PopupHost.start(new File(folder));
		activity = Robolectric.setupActivity(MainActivity.class);
		// The host runs only during setupActivity, so any dialog must come from content fetched
		// there.
		host.stop(0);
		// Null when no dialog was shown, which the second test relies on.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private AlertDialog popup(String from, String to) throws Exception {
		// Writes target/rjty66.txt as the sample with every occurrence of from replaced by to,
		// then serves the target folder.
		Files.write(Paths.get("target/rjty66.txt"), new String(Files.readAllBytes(Paths.get("stubs/popup.example/rjty66.txt")), "UTF-8").replace(from, to).getBytes("UTF-8"));
		return popup("target");
	}

	@Test
	public void start() throws Exception {
		AlertDialog dialog = popup("stubs/popup.example");
		assertEquals("公告", shadowOf(dialog).getTitle().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals(16, ((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable().getIntrinsicWidth());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("uin=123456789"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals("http://popup.example/ com.android.browser", page.getDataString() + " " + page.getPackage());
		// With activity checks on, an intent that no activity resolves fails to start; only the
		// copy without a package is made resolvable, so the next click must fall back to it.
		shadowOf(activity.getApplication()).checkActivities(true);
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page.setPackage(null), new ResolveInfo());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity().getPackage());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void popupOnlyFromWholeFile() throws Exception {
		assertNull(popup("弹窗，是", "弹窗，否"));
		assertNull(popup("强制，是。\n", ""));
		assertNull(popup("标题，", "标题"));
		assertNull(popup("src"));
		// Windows line endings must still produce the dialog.
		assertNotNull(popup("\n", "\r\n"));
	}
}
