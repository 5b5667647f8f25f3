/*
 * A sharing route: shareTo sends the share info to the chosen network and reports through the
 * callback, and getShareCode names the route.
 */
package com.drateno.sdk.share;

import android.app.Activity;

import com.drateno.sdk.share.callback.Yodo1ShareCallback;
import com.drateno.sdk.share.constants.Yodo1SNSType;
import com.drateno.sdk.share.entry.ChannelShareInfo;

/**
 * A way of sharing to the social networks.
 */
public abstract class ShareAdapterBase {
    public abstract void shareTo(Activity activity, Yodo1SNSType type, ChannelShareInfo shareInfo, Yodo1ShareCallback callback);

    public abstract String getShareCode();
}
