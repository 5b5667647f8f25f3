/*
 * Connects the framework's application and activity lifecycle to the Xiaomi game SDK. When the
 * application is created, it copies three basic config values into the static fields of
 * SdkConfigXiaomi. When an activity is created, it tells the SDK the user has agreed. Every other
 * lifecycle hook is left empty.
 */
package com.drateno.sdk.basic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.drateno.android.sdk.kit.YLog;
import com.drateno.android.sdk.kit.YPropertiesUtils;
import com.drateno.sdk.adapter.function.BasicAdapterBase;

public class BasicAdapterXiaomi extends BasicAdapterBase {

    @Override
    public void onApplicationCreate(Application application) {
        // This must run before anything reads APPID or APPKEY; until then both keep the initial
        // values from SdkConfigXiaomi.
        SdkConfigXiaomi.APPID = YPropertiesUtils.getInstance().getBasicConfigValue(SdkConfigXiaomi.KEY_XIAOMI_APPID);
        SdkConfigXiaomi.APPKEY = YPropertiesUtils.getInstance().getBasicConfigValue(SdkConfigXiaomi.KEY_XIAOMI_APPKEY);
        // The value is looked up under the key held in MODLE_NETWORKING and stored in NETWORKING.
        SdkConfigXiaomi.NETWORKING = YPropertiesUtils.getInstance().getBasicConfigValue(SdkConfigXiaomi.MODLE_NETWORKING);
        YLog.e(SdkConfigXiaomi.TAG, "appid: " + SdkConfigXiaomi.APPID);
    }

    @Override
    public void onActivityCreate(Activity activity) {
        YLog.d(SdkConfigXiaomi.TAG, "MiGameSDK call onUserAgreed...");
        // Runs on every activity creation, not just the first, and passes that activity to the
        // SDK.
        MiCommplatform.getInstance().onUserAgreed(activity);
    }

    /**
     * The remaining hooks are empty, so this channel does nothing on these events.
     */
    @Override
    public void onActivityBackPressed(Activity activity) {
    }

    @Override
    public void onActivityDestroy(Activity activity) {
    }

    @Override
    public void onActivityNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void onActivityPause(Activity activity) {
    }

    @Override
    public void onActivityRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onActivityRestart(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onActivityResume(Activity activity) {
    }

    @Override
    public void onActivityStart(Activity activity) {
    }

    @Override
    public void onActivityStop(Activity activity) {
    }

    @Override
    public void onApplicationAttach(Application application, Context context) {
    }

    @Override
    public void onApplicationConfigurationChanged(Application application, Configuration configuration) {
    }

    @Override
    public void onApplicationLowMemory(Application application) {
    }

    @Override
    public void onApplicationTrimMemory(Application application, int level) {
    }
}
