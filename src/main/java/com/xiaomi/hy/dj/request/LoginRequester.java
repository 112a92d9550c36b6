/*
 * Builds a GET login URL from the given fields and fetches it on a new thread, returning the
 * result through a Handler.
 */
package com.xiaomi.hy.dj.request;

import static android.net.Uri.encode;

import android.os.Handler;

import java.net.URL;

public class LoginRequester {
	public static void requestLogin(String url, String appId, String uid, String ver, String imeiSha1, String isp, String sdkType, String ua, String appVer, String imeiMd5, String adid, Handler handler) {
		// Each field is percent-encoded with Uri.encode; the base url is inserted as given.
		String request = String.format("%s?appId=%s&uid=%s&ver=%s&imeiSha1=%s&isp=%s&sdkType=%s&ua=%s&appVer=%s&imeiMd5=%s&adid=%s", url, encode(appId),
				encode(uid), encode(ver), encode(imeiSha1), encode(isp), encode(sdkType), encode(ua), encode(appVer), encode(imeiMd5), encode(adid));
		// Message what 0 carries the UTF-8 body and what 1 carries the exception text.
		new Thread(() -> {
			try {
				handler.obtainMessage(0, new String(new URL(request).openStream().readAllBytes(), "UTF-8")).sendToTarget();
			} catch (Exception e) {
				handler.obtainMessage(1, e.toString()).sendToTarget();
			}
		}).start();
	}
}
