package com.drateno.advert.onlineconfig;

import android.content.Context;

import com.drateno.android.sdk.kit.YPropertiesUtils;

/**
 * Reads an ad platform's settings, named {@code <AdvertType>.<platform>.<key>} in the app's
 * settings file.
 */
public class Yodo1OnlineConfigAgent {

    /**
     * The constant names are part of the setting keys, so renaming one changes which settings are
     * found.
     */
    public enum AdvertType {
        Platform_InterstitialAd, Platform_VideoAd, Platform_SplashAd
    }

    /**
     * @return the setting, or "" when it is missing
     */
    public static String getKeyConfigParam(Context context, AdvertType type, String platform, String key) {
        // Example: Platform_SplashAd, "Xiaomi" and "ad_mi_splash_id" read the key
        // Platform_SplashAd.Xiaomi.ad_mi_splash_id.
        return YPropertiesUtils.getInstance().getBasicConfigValue(type.name() + "." + platform + "." + key);
    }
}
