/*
 * Activity with a static LoadAd hook that requests an ad for the fixed position id through
 * MimoSdk.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.MimoSdk;

public class AppActivity extends Activity {
    private static final String AD_POSITION_ID = "fake_ad_position_id";

    public static void LoadAd() {
        MimoSdk.loadAd(AD_POSITION_ID);
    }
}
