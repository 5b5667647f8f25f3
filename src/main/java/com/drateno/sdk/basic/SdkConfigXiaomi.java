/*
 * Static Xiaomi channel settings: the config keys, the values loaded under them, the channel code
 * and the log tag.
 */
package com.drateno.sdk.basic;

public class SdkConfigXiaomi {
    /**
     * Set by BasicAdapterXiaomi.onApplicationCreate.
     */
    public static String APPID = "";
    public static String APPKEY = "";
    public static final String CHANNEL_CODE = "XIAOMI";
    public static String KEY_XIAOMI_APPID = "mi_appid";
    public static String KEY_XIAOMI_APPKEY = "mi_appkey";
    public static String MODLE_NETWORKING = "drateno_sdk_mode";
    public static String NETWORKING = "";
    public static final String TAG = "ChannelAdapterXIAOMI";
}
