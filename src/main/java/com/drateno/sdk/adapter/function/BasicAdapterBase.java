/*
 * Receives the host app's Application and Activity lifecycle events, one abstract hook per event,
 * so each channel must implement all of them; only isMusicEnabled has a default. ChannelExample
 * calls onApplicationCreate before any activity exists, onActivityCreate for the game's activity,
 * and onActivityResult to pass back the result of a screen started for one.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The application and activity lifecycle hooks that the SDK host forwards to a channel.
 */
public abstract class BasicAdapterBase {
    /**
     * Defaults to true, so a channel that does not override it leaves the game's music on.
     */
    public boolean isMusicEnabled(Activity activity) {
        return true;
    }

    public abstract void onActivityBackPressed(Activity activity);

    public abstract void onActivityCreate(Activity activity);

    public abstract void onActivityDestroy(Activity activity);

    public abstract void onActivityNewIntent(Activity activity, Intent intent);

    public abstract void onActivityPause(Activity activity);

    public abstract void onActivityRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public abstract void onActivityRestart(Activity activity);

    /**
     * In ChannelExample the login screen's result code and its msg extra come back through here.
     */
    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onActivityResume(Activity activity);

    public abstract void onActivityStart(Activity activity);

    public abstract void onActivityStop(Activity activity);

    public abstract void onApplicationAttach(Application application, Context context);

    public abstract void onApplicationConfigurationChanged(Application application, Configuration configuration);

    public abstract void onApplicationCreate(Application application);

    public abstract void onApplicationLowMemory(Application application);

    public abstract void onApplicationTrimMemory(Application application, int level);
}
