/*
 * Connects the Xiaomi mediation ad SDK to the AdapterAdvertBase contract for SDK start-up,
 * full-screen interstitials, rewarded videos and splash ads. The expected order is initSdk, then
 * initInterstitialAd or initVideoAd to build an SDK ad object from its online-config id, then
 * reload to fetch an ad, then show to display it. A reload stores the fetched ad in
 * loadedInterstitialAd or loadedVideoAd and sets the base class loaded flag. A show attaches a
 * listener that turns SDK events into numeric Yodo1AdCallback codes, then clears that flag. A
 * splash ad calls initSdk itself before it builds its own one-off MMAdSplash.
 */
package com.drateno.advert.adapter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.drateno.advert.AdapterAdvertBase;
import com.drateno.advert.Yodo1AdCallback;
import com.drateno.advert.Yodo1AdInitializeCallback;
import com.drateno.advert.Yodo1ReloadCallback;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.android.sdk.kit.YAppUtils;
import com.drateno.android.sdk.kit.YDeviceUtils;
import com.drateno.android.sdk.kit.YLog;

import java.util.ArrayList;
import java.util.List;

public class AdvertAdapterxiaomi extends AdapterAdvertBase {
    /**
     * Placement ids are static, so every instance shares them, and each init or splash call
     * overwrites them with the latest online-config value.
     */
    private static String interstitialId;
    private static String videoId;
    /**
     * Re-read from online config on every showSplashAdvert call, so it always reflects the value
     * fetched for the most recent splash request.
     */
    static String splashId;

    /**
     * Created by initInterstitialAd. reloadInterstitialAdvert loads through it, so it must be set
     * before any reload.
     */
    private MMAdFullScreenInterstitial interstitialAd;
    private MMAdRewardVideo videoAd;

    /**
     * Set only when a load succeeds with a non-null ad. Showing does not null it, so
     * interstitialAdvertIsLoaded also relies on the base loaded flag, which show clears.
     */
    private MMFullScreenInterstitialAd loadedInterstitialAd;
    private MMRewardVideoAd loadedVideoAd;

    /**
     * Callbacks from initSdk calls that are still waiting for the SDK's answer. Early returns take
     * their own entry back out, and the success and failure listeners notify every queued entry
     * and then empty the list.
     */
    private List<Yodo1AdInitializeCallback> pendingInitCallbacks = new ArrayList<>(2);

    @Override
    public String getAdvertCode() {
        return "Xiaomi";
    }

    @Override
    public String getSdkVersion() {
        return "1.8.6.0";
    }

    @Override
    public String getAdapterVersion() {
        // Reports the same string as getSdkVersion, so both versions move together.
        return getSdkVersion();
    }

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onCreateApplication(Application application) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {
        // With no interstitial loaded yet this does nothing. Otherwise the loaded ad is handed its
        // onDestroy.
        if (loadedInterstitialAd != null) {
            loadedInterstitialAd.onDestroy();
        }
    }

    @Override
    public void initSdk(final Activity activity, final Yodo1AdInitializeCallback initializeCallback) {
        // A null argument returns without calling back at all. Callers that wait on the callback
        // therefore never hear back in that case.
        if (activity == null || initializeCallback == null) {
            return;
        }

        // The callback is queued before any checks, so a start-up already in flight can answer
        // this caller as well. Each early exit below removes it again.
        pendingInitCallbacks.add(initializeCallback);

        // The app id is looked up under the interstitial config first and then under the video
        // config. For example, an empty interstitial value but a set video value makes the video
        // value win.
        String appId = Yodo1OnlineConfigAgent.getKeyConfigParam(activity, Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd, "Xiaomi", "ad_mi_appid");
        if (TextUtils.isEmpty(appId)) {
            appId = Yodo1OnlineConfigAgent.getKeyConfigParam(activity, Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd, "Xiaomi", "ad_mi_appid");
        }
        if (TextUtils.isEmpty(appId)) {
            YLog.d("[AdvertAdapterxiaomi]", "appId is null");
            pendingInitCallbacks.remove(initializeCallback);
            // When neither config has an app id, the failure is reported with type 5 and platform
            // code 0, and the SDK is never started.
            initializeCallback.onInitializeFailed(5, 0, "appId is null", getAdvertCode());
            return;
        }
        YLog.d("[AdvertAdapterxiaomi]", " initSdk appId:" + appId);

        // Once a previous start-up has succeeded, success is reported at once and the SDK init is
        // not repeated.
        if (isInitialized()) {
            YLog.d("[AdvertAdapterxiaomi]", " has inited Sdk.");
            pendingInitCallbacks.remove(initializeCallback);
            initializeCallback.onInitializeSuccess(getAdvertCode());
            return;
        }

        // Debug and staging mode both follow whether YLog output is switched on.
        MIMOAdSdkConfig config = new MIMOAdSdkConfig.Builder().setDebug(YLog.isOnLog()).setStaging(YLog.isOnLog()).build();
        String name = YAppUtils.getAppName(activity);
        MiMoNewSdk.init(activity, appId, name, config, new IMediationConfigInitListener() {
            @Override
            public void onFailed(int code) {
                YLog.d("[AdvertAdapterxiaomi]", " initSdk init failed,code:" + code);

                // A failed start-up clears the initialized flag, so the next initSdk call tries
                // MiMoNewSdk.init again.
                setInitialized(false);

                // Every waiting caller receives the same failure, type 0 with the SDK code
                // dropped. The list is cleared afterwards so no caller is answered twice.
                for (Yodo1AdInitializeCallback callback : pendingInitCallbacks) {
                    callback.onInitializeFailed(0, 0, "init failed.", getAdvertCode());
                }
                pendingInitCallbacks.clear();
            }

            @Override
            public void onSuccess() {
                YLog.d("[AdvertAdapterxiaomi]", " initSdk init success");

                // The flag is set before callbacks run, so a callback that calls initSdk again
                // takes the already-initialized path.
                setInitialized(true);

                for (Yodo1AdInitializeCallback callback : pendingInitCallbacks) {
                    callback.onInitializeSuccess(getAdvertCode());
                }
                pendingInitCallbacks.clear();
            }
        });
    }

    @Override
    public void initInterstitialAd(Activity activity, Yodo1AdInitializeCallback initializeCallback) {
        if (activity == null || initializeCallback == null) {
            return;
        }

        // The interstitial id is read only from the interstitial config, and an empty value fails
        // with type 5 before any SDK object is created.
        interstitialId = Yodo1OnlineConfigAgent.getKeyConfigParam(activity, Yodo1OnlineConfigAgent.AdvertType.Platform_InterstitialAd, "Xiaomi", "ad_mi_interstitial_id");
        if (TextUtils.isEmpty(interstitialId)) {
            initializeCallback.onInitializeFailed(5, 0, "INTERSTITIAL_ID is null", getAdvertCode());
            return;
        }
        YLog.d("[AdvertAdapterxiaomi]", "INTERSTITIAL_ID: " + interstitialId);

        try {
            // Building the SDK object and calling its onCreate both sit inside the try. An
            // exception from either marks the interstitial as not initialized and reports type 0.
            interstitialAd = new MMAdFullScreenInterstitial(activity, interstitialId);
            interstitialAd.onCreate();

            // 设置初始化状态
            setInterInitialized(true);
            initializeCallback.onInitializeSuccess(getAdvertCode());
        } catch (Exception e) {
            YLog.i("[AdvertAdapterxiaomi]", e);
            setInterInitialized(false);
            initializeCallback.onInitializeFailed(0, 0, " interstitial init failed.", getAdvertCode());
        }
    }

    @Override
    public void reloadInterstitialAdvert(final Activity activity, final Yodo1ReloadCallback reloadCallback) {
        // The reload callback is stored in the base class before any check, so it is registered
        // even when the method returns early below.
        setReloadInterCallback(reloadCallback);

        YLog.d("[AdvertAdapterxiaomi]", " reloadInterstitialAdvert.id:" + interstitialId);
        // When an ad is already waiting to be shown, the reload is refused with type 2. The ad
        // that is already loaded stays in place and no new load starts.
        if (interstitialAdvertIsLoaded(activity)) {
            reloadCallback.onReloadFailed(2, 0, "", getAdvertCode());
            return;
        }

        // The load config asks for deeplink support, 1080x1920 images and a 450x300 view, and it
        // is bound to the calling activity.
        MMAdConfig interstitialAdConfig = new MMAdConfig();
        interstitialAdConfig.supportDeeplink = true;
        interstitialAdConfig.imageWidth = 1080;
        interstitialAdConfig.imageHeight = 1920;

        interstitialAdConfig.viewWidth = 450;
        interstitialAdConfig.viewHeight = 300;
        interstitialAdConfig.setInsertActivity(activity);

        interstitialAd.load(interstitialAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                YLog.d("[AdvertAdapterxiaomi]", " onFullScreenInterstitialAdLoadError" + mmAdError);

                setInterLoaded(false);
                // A load error clears the loaded flag and forwards type 6 together with the SDK's
                // own error code and message.
                reloadCallback.onReloadFailed(6, mmAdError.errorCode, mmAdError.errorMessage, getAdvertCode());
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(final MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // A null loaded ad does not set the loaded flag and is reported as a failed reload.
                if (mmFullScreenInterstitialAd != null) {
                    YLog.d("[AdvertAdapterxiaomi]", " onFullScreenInterstitialAdLoaded" + mmFullScreenInterstitialAd);
                    // Storing the ad before setting the flag means that interstitialAdvertIsLoaded
                    // turns true only once the ad object is present.
                    loadedInterstitialAd = mmFullScreenInterstitialAd;

                    setInterLoaded(true);
                    reloadCallback.onReloadSuccess(getAdvertCode());
                } else {
                    YLog.d("[AdvertAdapterxiaomi]", " onFullScreenInterstitialAdLoaded List<MMInterstitialAd> is null");
                    reloadCallback.onReloadFailed(6, 0, "interstitial ad is null", getAdvertCode());
                }

            }
        });
    }

    @Override
    public void showIntersititalAdvert(final Activity activity, final Yodo1AdCallback callback) {
        // The show callback is registered with the base class first, whether or not an ad is
        // ready.
        setInterstitialCallback(callback);

        YLog.d("[AdvertAdapterxiaomi]", " showIntersititalAdvert.id:" + interstitialId);
        if (interstitialAdvertIsLoaded(activity)) {
            // The interaction listener is attached before showAd, so events the SDK raises
            // synchronously during showAd are forwarded too.
            loadedInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                @Override
                public void onAdClicked(MMFullScreenInterstitialAd ad) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdClicked.id:" + interstitialId);
                    callback.onEvent(2, getAdvertCode());
                }

                @Override
                public void onAdClosed(MMFullScreenInterstitialAd ad) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdClosed.id:" + interstitialId);
                    callback.onEvent(0, getAdvertCode());
                }

                @Override
                public void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdRenderFail.id:" + interstitialId);
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdRenderFail.code:" + errCode + " msg:" + errMsg);
                    callback.onAdError(4, errMsg, getAdvertCode());
                }

                @Override
                public void onAdShown(MMFullScreenInterstitialAd ad) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdShown.id:" + interstitialId);
                    // A shown interstitial forwards event 6 and then event 4, in that order.
                    callback.onEvent(6, getAdvertCode());
                    callback.onEvent(4, getAdvertCode());
                }

                @Override
                public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdVideoComplete.id:" + interstitialId);
                    // Video completion on an interstitial forwards event 3. The rewarded video
                    // path uses 5 for the same SDK event.
                    callback.onEvent(3, getAdvertCode());
                }

                @Override
                public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                    // A skip is only logged here, and no event reaches the callback.
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdVideoSkipped.id:" + interstitialId);
                }
            });
            loadedInterstitialAd.showAd(activity);
        } else {
            // With nothing loaded, the caller gets error type 2 and no SDK call is made.
            callback.onAdError(2, " showIntersititalAdvert failed.", getAdvertCode());
        }
        // The loaded flag is cleared in both branches, so each fetched ad is shown at most once. A
        // further show then fails with type 2 until reloadInterstitialAdvert succeeds again.
        setInterLoaded(false);
    }

    @Override
    public boolean interstitialAdvertIsLoaded(Activity activity) {

        // Both the stored ad and the base flag are needed. After a show the ad object remains, but
        // the cleared flag makes this false.
        return loadedInterstitialAd != null && isInterLoaded();
    }

    @Override
    public void initVideoAd(Activity activity, Yodo1AdInitializeCallback initializeCallback) {
        if (activity == null || initializeCallback == null) {
            return;
        }
        // This mirrors initInterstitialAd with the video id key. An empty id fails with type 5,
        // and a constructor or onCreate exception fails with type 0.
        videoId = Yodo1OnlineConfigAgent.getKeyConfigParam(activity, Yodo1OnlineConfigAgent.AdvertType.Platform_VideoAd, "Xiaomi", "ad_mi_video_id");
        if (TextUtils.isEmpty(videoId)) {
            initializeCallback.onInitializeFailed(5, 0, "VIDEO_ID is null", getAdvertCode());
            return;
        }
        YLog.d("[AdvertAdapterxiaomi]", " VIDEO_ID: " + videoId);
        try {
            videoAd = new MMAdRewardVideo(activity, videoId);
            videoAd.onCreate();

            setVideoInitialized(true);
            initializeCallback.onInitializeSuccess(getAdvertCode());
        } catch (Exception e) {
            YLog.i("[AdvertAdapterxiaomi]", e);
            setVideoInitialized(false);
            initializeCallback.onInitializeFailed(0, 0, "video init failed.", getAdvertCode());
        }
    }

    @Override
    public void reloadVideoAdvert(final Activity activity, final Yodo1ReloadCallback reloadCallback) {
        setReloadVideoCallback(reloadCallback);

        YLog.d("[AdvertAdapterxiaomi]", " reloadVideoAdvert.id:" + videoId);
        // Same guard as the interstitial reload: an ad that is already loaded blocks a new load,
        // and the caller gets type 2.
        if (videoAdvertIsLoaded(activity)) {
            reloadCallback.onReloadFailed(2, 0, "", getAdvertCode());
            return;
        }

        // The rewarded config uses a full 1080x1920 image and view, reward count 5, an empty
        // reward name, and the device id as the user id.
        MMAdConfig adRewardVideoConfig = new MMAdConfig();
        adRewardVideoConfig.imageWidth = 1080;
        adRewardVideoConfig.imageHeight = 1920;
        adRewardVideoConfig.viewWidth = 1080;
        adRewardVideoConfig.viewHeight = 1920;
        adRewardVideoConfig.rewardCount = 5;
        adRewardVideoConfig.rewardName = "";
        adRewardVideoConfig.userId = YDeviceUtils.getDeviceId(activity);
        adRewardVideoConfig.setRewardVideoActivity(activity);

        videoAd.load(adRewardVideoConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                YLog.d("[AdvertAdapterxiaomi]", " onRewardVideoAdLoadError" + mmAdError);

                setVideoLoaded(false);
                reloadCallback.onReloadFailed(6, mmAdError.errorCode, mmAdError.errorMessage, getAdvertCode());
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                YLog.d("[AdvertAdapterxiaomi]", " onRewardVideoAdLoaded" + mmRewardVideoAd);
                // Unlike the interstitial path, the ad is stored and the flag is set without a
                // null check on the delivered ad.
                loadedVideoAd = mmRewardVideoAd;

                setVideoLoaded(true);
                reloadCallback.onReloadSuccess(getAdvertCode());
            }
        });
    }

    @Override
    public void showVideoAdvert(final Activity activity, final Yodo1AdCallback callback) {
        // The callback is registered before the loaded check, so it is set even when the show
        // fails right away.
        setVideoCallback(callback);
        if (videoAdvertIsLoaded(activity)) {
            // As on the interstitial path, the listener is attached before showAd so no early
            // event is missed.
            loadedVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdClicked(MMRewardVideoAd ad) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdClicked.id:" + videoId);
                    callback.onEvent(2, getAdvertCode());
                }

                @Override
                public void onAdClosed(MMRewardVideoAd ad) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdClosed.id:" + videoId);
                    callback.onEvent(0, getAdvertCode());
                }

                @Override
                public void onAdError(MMRewardVideoAd ad, MMAdError mmAderror) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdError.id:" + videoId + " mmAderror:" + mmAderror);
                    // A playback error is reported through onAdError with type 4, as the
                    // interstitial's render failure is.
                    callback.onAdError(4, mmAderror.errorMessage, getAdvertCode());
                }

                @Override
                public void onAdReward(MMRewardVideoAd ad, MMAdReward mmAdReward) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdReward.id:" + videoId);
                    // The reward, shown and skipped events all forward the same event code 6, so
                    // the callback cannot tell them apart by code alone.
                    callback.onEvent(6, getAdvertCode());
                }

                @Override
                public void onAdShown(MMRewardVideoAd ad) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdShown.id:" + videoId);
                    callback.onEvent(6, getAdvertCode());
                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd ad) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdVideoComplete.id:" + videoId);
                    // Completion forwards event 5, and closing forwards event 0 on both the video
                    // and interstitial paths.
                    callback.onEvent(5, getAdvertCode());
                }

                @Override
                public void onAdVideoSkipped(MMRewardVideoAd ad) {
                    YLog.d("[AdvertAdapterxiaomi]", " setInteractionListener onAdVideoSkipped.id:" + videoId);
                    callback.onEvent(6, getAdvertCode());
                }
            });
            loadedVideoAd.showAd(activity);
        } else {
            callback.onAdError(2, "未成功预加载", getAdvertCode());
        }
        // As with interstitials, the flag is cleared whatever happened above, so every show needs
        // a fresh successful reload first.
        setVideoLoaded(false);
    }

    @Override
    public boolean videoAdvertIsLoaded(Activity activity) {

        // This is the same two-part check as interstitialAdvertIsLoaded, applied to the rewarded
        // ad.
        return loadedVideoAd != null && isVideoLoaded();
    }

    @Override
    public void showSplashAdvert(final Activity activity, final Yodo1AdCallback callback) {
        // Null arguments return silently. Past this point every outcome reaches the callback
        // through either onEvent or onAdError.
        if (activity == null || callback == null) {
            return;
        }
        splashId = Yodo1OnlineConfigAgent.getKeyConfigParam(activity, Yodo1OnlineConfigAgent.AdvertType.Platform_SplashAd, "Xiaomi", "ad_mi_splash_id");
        if (TextUtils.isEmpty(splashId)) {
            // A missing splash id is reported with error type 3, before any SDK start-up is
            // attempted.
            callback.onAdError(3, "SPLASH_ID is null", getAdvertCode());
            return;
        }
        YLog.d("[AdvertAdapterxiaomi]", "SPLASH_ID: " + splashId);

        // 确保SDK已初始化
        initSdk(activity, new Yodo1AdInitializeCallback() {
            @Override
            public void onInitializeSuccess(String platformTag) {
                try {
                    // The splash object is a local, not a field. onDestroy never reaches it, and
                    // each call builds a new one.
                    MMAdSplash mAdSplash = new MMAdSplash(activity, splashId);
                    mAdSplash.onCreate();
                    MMAdConfig config = new MMAdConfig();
                    config.supportDeeplink = true;
                    config.imageWidth = 1080;
                    config.imageHeight = 1920;
                    config.viewWidth = 1080;
                    config.viewHeight = 1920;
                    // The splash uses a timeout value of 3000, draws into the activity's
                    // android.R.id.content view, and shows the slogan in white.
                    config.splashAdTimeOut = 3000;
                    config.setSplashActivity(activity);
                    ViewGroup container = activity.findViewById(android.R.id.content);
                    config.setSplashContainer(container);
                    config.sloganColor = Color.WHITE;

                    mAdSplash.load(config, new MMAdSplash.SplashAdInteractionListener() {
                        @Override
                        public void onAdDismissed() {
                            YLog.d("[AdvertAdapterxiaomi]", "SplashAd onAdDismissed,");
                            // Dismissal and skipping both forward event 0, so the caller sees the
                            // same code for either ending.
                            callback.onEvent(0, getAdvertCode());
                        }

                        @Override
                        public void onAdShow() {
                            YLog.d("[AdvertAdapterxiaomi]", "SplashAd onAdShow,");
                            callback.onEvent(4, getAdvertCode());
                        }

                        @Override
                        public void onAdSkip() {
                            YLog.d("[AdvertAdapterxiaomi]", "SplashAd onAdSkip");
                            callback.onEvent(0, getAdvertCode());
                        }

                        @Override
                        public void onAdClicked() {
                            YLog.d("[AdvertAdapterxiaomi]", "SplashAd onAdClicked,");
                            callback.onEvent(2, getAdvertCode());
                        }

                        @Override
                        public void onError(MMAdError mmAdError) {
                            YLog.d("[AdvertAdapterxiaomi]", "SplashAd onError, mmAdError: " + mmAdError);
                            // A load or display error from the SDK is reported as type 6 with only
                            // the SDK message. The SDK error code is dropped.
                            callback.onAdError(6, mmAdError.errorMessage, getAdvertCode());
                        }
                    });
                } catch (Exception e) {
                    YLog.i("[AdvertAdapterxiaomi]", e);
                    // An exception while building or loading the splash is also reported as type
                    // 6.
                    callback.onAdError(6, " splash failed.", getAdvertCode());
                }
            }

            @Override
            public void onInitializeFailed(int errorCode, int platformErrorCode, String errorMsg, String platformTag) {
                // The initSdk failure type is passed on as the ad error type. For example, a
                // missing app id arrives here as 5, and a failed SDK start-up arrives as 0.
                callback.onAdError(errorCode, errorMsg, getAdvertCode());
            }
        });

    }
}
