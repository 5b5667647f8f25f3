package com.drateno.sdk.channel;

import android.app.Activity;
import android.content.Intent;

import com.drateno.sdk.adapter.callback.ChannelSDKLoginCallback;
import com.drateno.sdk.adapter.function.AccountAdapterBase;
import com.drateno.sdk.ui.Yodo1AccountActivity;

/**
 * Runs login through Yodo1AccountActivity and hands the outcome over through a static callback.
 */
public class AccountAdapterDrateno extends AccountAdapterBase {
    /**
     * Holds the callback until BasicAdapterDrateno handles the activity result. A second login
     * before then replaces it.
     */
    public static ChannelSDKLoginCallback pendingCallback;

    @Override
    public boolean hasSupport() {
        return true;
    }

    @Override
    public boolean login(final Activity activity, boolean isChange, String params, ChannelSDKLoginCallback channelSDKLoginCallback) {
        pendingCallback = channelSDKLoginCallback;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, Yodo1AccountActivity.class);
                intent.putExtra("orientation", activity.getResources().getConfiguration().orientation);
                // Request code 2020 must match the check in BasicAdapterDrateno.onActivityResult, or
                // the callback is never answered.
                activity.startActivityForResult(intent, 2020);
            }
        });
        return true;
    }
}
