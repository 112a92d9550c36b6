/*
 * Keeps one process-wide session id: init asks AuthenticationManager for a session and stores it
 * on the single instance before notifying the callback, and onTerminate clears it.
 */
package com.xiaomi.hy.dj;

import android.content.Context;

import com.xiaomi.hy.dj.auth.AuthenticationManager;

public class HyDJ {
	private static final HyDJ instance = new HyDJ();
	/**
	 * Package-private and read directly by same-package code such as the test; null until init
	 * completes and again after onTerminate.
	 */
	String sessionId;

	public static HyDJ getInstance() {
		return instance;
	}

	public static void init(Context context, String appId, String appKey, InitCallback callback) {
		AuthenticationManager.getInstance().getSession(context, context.getPackageName(), appId, new AuthenticationManager.LoginListener() {
			public void onError(String message) {
				callback.onInitFail(message);
			}

			public void onComplete(String ssoid, String usid, String sessionId) {
				instance.sessionId = sessionId;
				callback.onInitCompleted();
			}

			public void onAntiAddicton(int error, String type, String message) {
				callback.onInitFail(message);
			}
		});
	}

	public void onTerminate(Context context) {
		sessionId = null;
	}
}
