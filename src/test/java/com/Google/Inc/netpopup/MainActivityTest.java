package com.Google.Inc.netpopup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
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
		NetPopup.网络内容 = null;
		HttpServer host = PopupHost.start(new File(folder));
		activity = Robolectric.setupActivity(MainActivity.class);
		host.stop(0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (dialog != null) System.out.println(shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage());
		return dialog;
	}

	@Test
	public void start() throws Exception {
		AlertDialog dialog = popup("stubs/popup.example");
		assertEquals("公告", shadowOf(dialog).getTitle().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		ImageView icon = dialog.findViewById(android.R.id.icon);
		assertEquals(16, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&"));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals("http://popup.example/ com.android.browser", page.getDataString() + " " + page.getPackage());
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void noPopupWhenSwitchedOffOrHostFails() throws Exception {
		assertNull(popup("src/test/resources/off"));
		assertNull(popup("src"));
	}
}
