package com.Google.Inc.netpopup;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class 取网络流 {
	public static byte[] Get(String url) throws Exception {
		InputStream in = new URL(url).openStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) out.write(buffer, 0, n);
		in.close();
		return out.toByteArray();
	}
}
