package com.drateno.sdk.adapter;

/**
 * Names a channel and the adapter classes that the SDK host creates for it.
 */
public abstract class ChannelAdapterBase {
    public abstract String getChannelCode();

    public abstract String getSDKVersion();

    /**
     * The host creates each class through its no-argument constructor, so every class named here
     * needs one.
     */
    public abstract Class<?> getBasicAdapterClass();

    public abstract Class<?> getAccountAdapterClass();

    public abstract Class<?> getPayAdapterClass();

    public abstract Class<?> getUIAdapterClass();

    /**
     * A channel that names no adapter of this kind answers null.
     */
    public Class<?> getExtraAdapterClass() {
        return null;
    }

    public Class<?> getCommunityAdapterClass() {
        return null;
    }

    public Class<?> getPushAdapterClass() {
        return null;
    }
}
