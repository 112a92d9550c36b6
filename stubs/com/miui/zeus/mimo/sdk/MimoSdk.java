// Stand-in for the ad SDK: init succeeds, loads are logged.
package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MimoSdk {
	public static void init(Context context, String appId, String appKey, String appToken, IMimoSdkListener listener) {
		listener.onSdkInitSuccess();
	}

	public static void loadAd(String positionId) {
		Log.i("MimoSdk", "ad loaded " + positionId);
	}
}
