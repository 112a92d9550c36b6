// Stand-in for the ad SDK listener.
package com.miui.zeus.mimo.sdk.api;

public interface IMimoSdkListener {
	void onSdkInitSuccess();

	void onSdkInitFailed();
}
