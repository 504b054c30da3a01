/*
 * Launcher activity that stores itself in a shared static context, shows the main layout, then
 * starts the remote popup with itself as context.
 */
package com.Google.Inc.netpopup;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class MainActivity extends Activity {
	public static Context 全局上下文;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		全局上下文 = this;
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		NetPopup.启动(this);
		}
}
