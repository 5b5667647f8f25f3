/*
 * Default login answers for a channel without its own: no support, no login started, nobody logged
 * in; login returns false without calling the callback.
 */
package com.drateno.sdk.adapter.function;

import android.app.Activity;
import android.content.Context;

import com.drateno.sdk.adapter.callback.ChannelSDKLoginCallback;

/**
 * A channel's login. A channel without one keeps these answers.
 */
public abstract class AccountAdapterBase {
    public boolean hasSupport() {
        return false;
    }

    public boolean login(Activity activity, boolean isChange, String params, ChannelSDKLoginCallback callback) {
        return false;
    }

    public boolean isLoggin(Context context) {
        return false;
    }
}
