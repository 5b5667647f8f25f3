/*
 * Sets out what every ad platform's adapter supplies: its code and versions, lifecycle hooks, SDK
 * init, and the init, reload, show and loaded-check steps for interstitial and video ads, plus a
 * splash show. Each step reports its result through the callback passed to that call; only the two
 * loaded checks return a value. ChannelExample drives each format as init, reload, loaded check,
 * then show. The class also keeps init and load flags and the latest callbacks, which a subclass
 * records through the setters.
 */
package com.drateno.advert;

import android.app.Activity;
import android.app.Application;

/**
 * An ad platform's adapter, with the state that the SDK keeps for it: whether the platform's SDK,
 * interstitial and video are initialised and loaded, and the callbacks of the latest calls.
 */
public abstract class AdapterAdvertBase {
    /**
     * Each flag starts false on a new adapter and changes only through its setter; isInitialized,
     * isInterLoaded and isVideoLoaded read back the SDK and load flags.
     */
    private boolean initialized;
    private boolean interInitialized;
    private boolean interLoaded;
    private boolean videoInitialized;
    private boolean videoLoaded;

    /**
     * Each setter call replaces the callback stored before it, so only the callback of the latest
     * reload or show call is kept.
     */
    private Yodo1ReloadCallback reloadInterCallback;
    private Yodo1AdCallback interstitialCallback;
    private Yodo1ReloadCallback reloadVideoCallback;
    private Yodo1AdCallback videoCallback;

    public abstract String getAdvertCode();

    public abstract String getSdkVersion();

    public abstract String getAdapterVersion();

    public abstract void onCreate(Activity activity);

    public abstract void onCreateApplication(Application application);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void initSdk(Activity activity, Yodo1AdInitializeCallback initializeCallback);

    public abstract void initInterstitialAd(Activity activity, Yodo1AdInitializeCallback initializeCallback);

    /**
     * Under Yodo1ReloadCallback, a failure with code 2 means an ad is already loaded and not yet
     * shown, as AdvertAdapterxiaomiTest sees when it reloads a second time without showing.
     */
    public abstract void reloadInterstitialAdvert(Activity activity, Yodo1ReloadCallback reloadCallback);

    public abstract void showIntersititalAdvert(Activity activity, Yodo1AdCallback callback);

    public abstract boolean interstitialAdvertIsLoaded(Activity activity);

    public abstract void initVideoAd(Activity activity, Yodo1AdInitializeCallback initializeCallback);

    public abstract void reloadVideoAdvert(Activity activity, Yodo1ReloadCallback reloadCallback);

    public abstract void showVideoAdvert(Activity activity, Yodo1AdCallback callback);

    public abstract boolean videoAdvertIsLoaded(Activity activity);

    public abstract void showSplashAdvert(Activity activity, Yodo1AdCallback callback);

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void setInterInitialized(boolean interInitialized) {
        this.interInitialized = interInitialized;
    }

    public boolean isInterLoaded() {
        return interLoaded;
    }

    public void setInterLoaded(boolean interLoaded) {
        this.interLoaded = interLoaded;
    }

    public void setVideoInitialized(boolean videoInitialized) {
        this.videoInitialized = videoInitialized;
    }

    public boolean isVideoLoaded() {
        return videoLoaded;
    }

    public void setVideoLoaded(boolean videoLoaded) {
        this.videoLoaded = videoLoaded;
    }

    public void setReloadInterCallback(Yodo1ReloadCallback reloadInterCallback) {
        this.reloadInterCallback = reloadInterCallback;
    }

    public void setInterstitialCallback(Yodo1AdCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }

    public void setReloadVideoCallback(Yodo1ReloadCallback reloadVideoCallback) {
        this.reloadVideoCallback = reloadVideoCallback;
    }

    public void setVideoCallback(Yodo1AdCallback videoCallback) {
        this.videoCallback = videoCallback;
    }
}
