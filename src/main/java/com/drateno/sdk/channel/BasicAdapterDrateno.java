/*
 * Finishes the Drateno login that AccountAdapterDrateno starts. The account screen's result
 * arrives in onActivityResult, which answers and then clears the static pendingCallback. Every
 * other lifecycle hook is empty, and isMusicEnabled defers to the base class.
 */
package com.drateno.sdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.drateno.android.sdk.view.UIUtils;
import com.drateno.sdk.adapter.function.BasicAdapterBase;

public class BasicAdapterDrateno extends BasicAdapterBase {
    @Override
    public boolean isMusicEnabled(Activity activity) {
        return super.isMusicEnabled(activity);
    }

    @Override
    public void onActivityBackPressed(Activity activity) {
    }

    @Override
    public void onActivityCreate(Activity activity) {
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
        // Runs for every activity result, before the request code is checked.
        UIUtils.hideSystemUi(activity, null);
        // Must equal the request code that AccountAdapterDrateno.login passes to
        // startActivityForResult.
        if (requestCode == 2020) {
            // If no intent came back, the callback is cleared below without being called.
            if (AccountAdapterDrateno.pendingCallback != null && intent != null) {
                String msg = intent.getStringExtra("msg");
                // Result 1 passes msg as the first onLogin argument. Result 2 reports onFailed(1,
                // 0, msg). Any other code, such as 0 for a cancelled activity, reports onFailed(0,
                // 0, msg).
                if (resultCode == 1) {
                    AccountAdapterDrateno.pendingCallback.onLogin(msg, "", "");
                } else if (resultCode != 2) {
                    AccountAdapterDrateno.pendingCallback.onFailed(0, 0, msg);
                } else {
                    AccountAdapterDrateno.pendingCallback.onFailed(1, 0, msg);
                }
            }
            // Cleared for any 2020 result, so a late or repeated result finds no callback.
            AccountAdapterDrateno.pendingCallback = null;
        }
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
    public void onApplicationCreate(Application application) {
    }

    @Override
    public void onApplicationLowMemory(Application application) {
    }

    @Override
    public void onApplicationTrimMemory(Application application, int level) {
    }
}
