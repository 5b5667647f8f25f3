/*
 * The framework asks this channel for its code, its SDK version and the class behind each of its
 * seven functions. Each class getter returns a class, not an instance.
 */
package com.drateno.sdk.channel;

import com.drateno.sdk.adapter.ChannelAdapterBase;

/**
 * Wires every adapter type to a Drateno class. The SDK version here is a fixed string, not read from
 * a library.
 */
public class ChannelAdapterDrateno extends ChannelAdapterBase {
    @Override
    public String getChannelCode() {
        // Differs from the Xiaomi channel's XIAOMI code.
        return "Drateno";
    }

    @Override
    public String getSDKVersion() {
        return "6.2.1.2";
    }

    @Override
    public Class<?> getBasicAdapterClass() {
        // BasicAdapterDrateno answers the login that AccountAdapterDrateno starts, so these two
        // must stay paired in one channel.
        return BasicAdapterDrateno.class;
    }

    @Override
    public Class<?> getAccountAdapterClass() {
        return AccountAdapterDrateno.class;
    }

    @Override
    public Class<?> getPayAdapterClass() {
        return PayAdapterDrateno.class;
    }

    @Override
    public Class<?> getUIAdapterClass() {
        return UIAdapterDrateno.class;
    }

    @Override
    public Class<?> getExtraAdapterClass() {
        return ExtraAdapterDrateno.class;
    }

    @Override
    public Class<?> getCommunityAdapterClass() {
        return CommunityAdapterDrateno.class;
    }

    @Override
    public Class<?> getPushAdapterClass() {
        return PushAdapterDrateno.class;
    }
}
