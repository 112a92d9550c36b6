/*
 * Initializes the offline game SDK and the ad SDK when the application process starts, logging
 * each init result, and starts ad loading only once the ad SDK reports success; on termination it
 * forwards to the game SDK's instance.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

public class HyApplication extends Application{
    private static final String APP_ID = "fake_app_id";
    private static final String APP_KEY = "fake_app_key";
    private static final String APP_TOKEN = "fake_app_token";
    private static final String DJ_APP_KEY = "fake_dj_app_key";

    private static final String TAG="OfflineSDKDemo";
    @Override
    public void onCreate(){
        super.onCreate();
        // The init callbacks only log, so a failed init leaves startup running.
        HyDJ.init(this,APP_ID,DJ_APP_KEY,new InitCallback(){
            @Override
            public void onInitCompleted(){
                Log.i(TAG," init completed.单机初始化成功");
            }
            @Override
            public void onInitFail(String msg){
                Log.i(TAG," init fail.单机sdk初始失败 "+msg);
            }
        });
        //初始化广告 SDK
        MimoSdk.init(this, APP_ID, APP_KEY, APP_TOKEN, new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                Log.i(TAG," init completed.广告初始化成功");
                // LoadAd runs only after the ad SDK init succeeds, never on failure.
                AppActivity.LoadAd();
            }
            @Override
            public void onSdkInitFailed() {
                Log.i(TAG," init fail.广告初始化失败 ");
            }
        });
    }
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so this cleanup may not run on
        // devices.
        HyDJ.getInstance().onTerminate(this);
    }
}
