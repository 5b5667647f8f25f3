/*
 * Xiaomi channel that names its basic, account, pay and UI classes. It overrides no getter for
 * extra, community or push, so those come from ChannelAdapterBase.
 */
package com.drateno.sdk.channel;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.drateno.sdk.account.AccountAdapterXiaomi;
import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.basic.BasicAdapterXiaomi;
import com.drateno.sdk.basic.SdkConfigXiaomi;
import com.drateno.sdk.pay.PayAdapterXiaomi;
import com.drateno.sdk.ui.UIAdapterXiaomi;

public class ChannelAdapterXIAOMI extends ChannelAdapterBase {
    @Override
    public String getChannelCode() {
        // XIAOMI, taken from SdkConfigXiaomi.
        return SdkConfigXiaomi.CHANNEL_CODE;
    }

    @Override
    public String getSDKVersion() {
        // Asked of the Xiaomi SDK on each call, unlike the Drateno channel's fixed string.
        return MiCommplatform.getSdkVersion();
    }

    @Override
    public Class<?> getBasicAdapterClass() {
        return BasicAdapterXiaomi.class;
    }

    @Override
    public Class<?> getAccountAdapterClass() {
        return AccountAdapterXiaomi.class;
    }

    @Override
    public Class<?> getPayAdapterClass() {
        return PayAdapterXiaomi.class;
    }

    @Override
    public Class<?> getUIAdapterClass() {
        return UIAdapterXiaomi.class;
    }
}
