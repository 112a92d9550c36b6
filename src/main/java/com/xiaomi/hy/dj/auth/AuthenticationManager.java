/*
 * Runs an anonymous visitor login and reports the outcome through a LoginListener. getSession
 * posts a SessionStarter to a shared static Handler, whose run calls loginVisitor; that gathers
 * the app version, device identifiers and user agent, records a tracking event and passes
 * everything to LoginRequester with a LoginResultHandler, which parses the JSON reply on the main
 * looper and calls one listener method.
 */
package com.xiaomi.hy.dj.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings.Secure;
import android.text.TextUtils;

import com.wali.gamecenter.report.utils.ZSIMInfo;
import com.xiaomi.gamecenter.sdk.GeneralStatInfo;
import com.xiaomi.gamecenter.sdk.utils.VisitorID;
import com.xiaomi.hy.dj.request.LoginRequester;
import com.xiaomi.hy.dj.log.Logger;
import com.xiaomi.hy.dj.config.URLConfig;
import com.xiaomi.hy.dj.report.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationManager {
	private static final String TAG = "MiDJSdk.AuthenticationManager";
	private static final int DEFAULT_VALUE = 1;
	private static AuthenticationManager instance;

	/**
	 * The no-argument Handler binds to the Looper of the thread that first loads this class, so
	 * that thread must have one; SessionStarter runs there.
	 */
	private static Handler handler = new Handler();

	private AuthenticationManager() {
	}

	public interface LoginListener {

		void onError(String message);

		void onComplete(String ssoid, String usid, String sessionId);

		void onAntiAddicton(int error, String type, String message);

	}

	public static AuthenticationManager getInstance() {
		if (instance == null) {
			synchronized (AuthenticationManager.class) {
				if (instance == null) {
					instance = new AuthenticationManager();
				}
			}
		}

		return instance;
	}

	final void loginVisitor(Context context, String appId, final LoginListener listener) {
		String ver = AppInfoProvider.getVersion(context);
		String imeiSha1 = GeneralStatInfo.getImeiSha1();
		String isp = GeneralStatInfo.getImsi();
		// Any exception from the fallback lookup is swallowed, leaving isp as GeneralStatInfo
		// returned it, possibly empty.
		try {
			if (TextUtils.isEmpty(isp)) {
				isp = ZSIMInfo.getIMSI(context);
			}
		} catch (Exception e) {
		}
		String imeiMd5 = GeneralStatInfo.getImeiMd5();
		// The first non-empty value wins: IMEI SHA-1, then union id, then visitor ID; e.g. with no
		// IMEI hash and an empty union id, the visitor ID is sent.
		String uid = GeneralStatInfo.getImeiSha1();
		if (TextUtils.isEmpty(uid)) {
			uid = GeneralStatInfo.getUnionId();
		}
		// 获取游客ID
		if (TextUtils.isEmpty(uid)) {
			uid = VisitorID.getInstance().getID(true);
		}
		String ua = GeneralStatInfo.getUa();
		String adid = DeviceIdProvider.getAdId(context);

		EventTracker.getInstance().track(2043);
		// The app version is passed twice, in two argument positions.
		LoginRequester.requestLogin(//
				URLConfig.LOGIN_URL_ANONYMOUS, appId, uid, ver, imeiSha1, isp, "SDK_VISITOR_DJPAY_3.4.0", ua, ver, imeiMd5, adid, new LoginResultHandler(this, context, listener) //
				);
	}

	public void getSession(Context context, String pkgName, String appId, LoginListener listener) {
		Logger.log(TAG, "start getSession");

		// The 1 ms delay defers the login to the handler's looper rather than running it in the
		// caller; pkgName is not used.
		handler.postDelayed(new SessionStarter(this, context, appId, listener), 1L);
	}

	record SessionStarter(AuthenticationManager manager, Context context, String appId, LoginListener listener) implements Runnable {
		public void run() {
			manager.loginVisitor(context, appId, listener);
		}
	}

	/**
	 * Bound to the main Looper, so listener callbacks run on the UI thread whichever thread posts
	 * the reply.
	 */
	class LoginResultHandler extends Handler {
		private final LoginListener listener;

		LoginResultHandler(AuthenticationManager manager, Context context, LoginListener listener) {
			super(Looper.getMainLooper());
			this.listener = listener;
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				JSONObject json = new JSONObject((String) msg.obj);
				// Code 200 is success, another code with a "type" field is an anti-addiction
				// result, anything else is an error carrying the server message.
				if (json.optInt("code") == 200) {
					// A success reply missing ssoid, usid or sessionId throws JSONException and
					// ends in onError.
					listener.onComplete(json.getString("ssoid"), json.getString("usid"), json.getString("sessionId"));
				} else if (json.has("type")) {
					listener.onAntiAddicton(json.optInt("code"), json.getString("type"), json.optString("message"));
				} else {
					listener.onError(json.optString("message"));
				}
			} catch (JSONException e) {
				// For what 0 the JSONException message is reported; otherwise obj itself is the
				// error text, e.g. a non-JSON "timeout" with what 1 yields onError("timeout").
				listener.onError(msg.what == 0 ? e.getMessage() : (String) msg.obj);
			}
		}
	}

	static class AppInfoProvider {
		static String getVersion(Context context) {
			try {
				return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (Exception e) {
				// A failed lookup yields null, which is then sent as the version.
				return null;
			}
		}
	}

	static class DeviceIdProvider {
		static String getAdId(Context context) {
			return Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
		}
	}
}
