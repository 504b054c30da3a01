/*
 * Downloads a remote text config, splits it into entries of the form "key，value", and when entry 4
 * reads 是, builds an alert dialog from them. Title, message, button labels, an optional icon URL
 * and cancelability come from fixed indexes. Button listeners are attached after the dialog is
 * shown, and they read the same static entries and context later.
 */
package com.Google.Inc.netpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import java.io.ByteArrayInputStream;

public class NetPopup{
	public static String[] 网络内容;
	public static Context 上下文;
	public static void 启动(Context 上下文) {
		try {
			NetPopup.上下文 = 上下文;
			// Remote config: entries end with "。\n", each entry is "key，value"
			网络内容 = new String(取网络流.Get("http://popup.example/rjty66.txt"),"UTF-8").split("。\r?\n");
		} catch (Exception e) {
		}
		// A failed download or decode leaves the array null, and fewer than ten entries also
		// aborts, since indexes 0 to 9 are read without further checks.
		if (网络内容 == null || 网络内容.length < 10) {
			return;
		}
		// Each of the first ten entries must contain a full-width comma, otherwise indexing [1]
		// below would throw.
		for (int i = 0; i < 10; i++) if (网络内容[i].split("，").length < 2) return;
		if(网络内容[4].split("，")[1].equals("是")){
			AlertDialog.Builder builder = new AlertDialog.Builder(上下文);
			builder.setTitle(网络内容[0].split("，")[1] + "");
					builder.setMessage(网络内容[1].split("，")[1]);
			builder.setNegativeButton(网络内容[6].split("，")[1], null);
			builder.setNeutralButton(网络内容[5].split("，")[1], null); 
			builder.setPositiveButton(网络内容[7].split("，")[1], null);
			if(网络内容[9].split("，")[1].equals("是")){builder.setCancelable(false);}
			// Entry 8 holds an image URL unless it reads 否; a failed fetch leaves the image null,
			// which is still wrapped in a BitmapDrawable.
			if(!网络内容[8].split("，")[1].equals("否")){
			Bitmap image = null;
			try {image = BitmapFactory.decodeStream(new ByteArrayInputStream(取网络流.Get(网络内容[8].split("，")[1])));}
			catch (Exception e) {}
			builder.setIcon(new BitmapDrawable(image));}
			AlertDialog diaset = builder.show();
			// Buttons exist only after show(); replacing their listeners means taps no longer
			// close the dialog automatically, so only the neutral button dismisses it.
			Button negative = diaset.getButton(AlertDialog.BUTTON_NEGATIVE);
			
			negative.setOnClickListener(new JoinGroupListener());
			Button Neutral = diaset.getButton(AlertDialog.BUTTON_NEUTRAL);
			Neutral.setOnClickListener(new DismissDialogListener(diaset));
			Button positive = diaset.getButton(AlertDialog.BUTTON_POSITIVE);
			positive.setOnClickListener(new OpenWebPageListener());
			diaset.show();
		}
	}
	static class JoinGroupListener implements View.OnClickListener {
		@Override
		public void onClick(View p1) {
			NetPopup.加群();
		}
	}
	static class DismissDialogListener implements View.OnClickListener {
		private final AlertDialog diaset;@Override
		public void onClick(View p1) {
			diaset.dismiss();
		}DismissDialogListener(AlertDialog diaset) {
			this.diaset = diaset;}}
 static class OpenWebPageListener implements View.OnClickListener {@Override
		public void onClick(View p1) {打开网页();
		}}public static void 加群() {
		// Entry 2 supplies the number inserted into the mqqapi deep link.
		上下文.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + 网络内容[2].split("，")[1] + "&card_type=group&source=qrcode")));
	}
	public static void 打开网页() {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(网络内容[3].split("，")[1]);
		intent.setData(content_url);
		// The stock browser package is tried first; if starting it throws, the catch retries with
		// the package cleared so any handler can open the URL.
		intent.setPackage("com.android.browser");
		try {上下文.startActivity(intent);}
		catch (Exception e) {上下文.startActivity(intent.setPackage(null));}
	}
}
