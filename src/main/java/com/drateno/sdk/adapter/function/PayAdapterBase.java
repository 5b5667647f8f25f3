package com.drateno.sdk.adapter.function;

import android.app.Activity;

import com.drateno.sdk.adapter.callback.ChannelSDKPayCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;

import org.w3c.dom.Element;

/**
 * A channel's purchases.
 */
public abstract class PayAdapterBase {
    public abstract boolean needLogin(Activity activity);

    public abstract boolean needQueryOrder(Activity activity);

    /**
     * The extra order data that the channel adds; none by default.
     */
    public String createOrderExtra(ChannelPayInfo channelPayInfo, User user) {
        // Empty rather than null, so a caller can append it as it is.
        return "";
    }

    /**
     * A channel with no pay of its own answers at once with status 0: not paid.
     */
    public void pay(Activity activity, ChannelPayInfo channelPayInfo, Element channelElement, String billno, User user, ChannelSDKPayCallback callback) {
        // The callback fires before pay returns. channelPayInfo must not be null.
        callback.onResult(0, 0, channelPayInfo.getOrderId());
    }
}
