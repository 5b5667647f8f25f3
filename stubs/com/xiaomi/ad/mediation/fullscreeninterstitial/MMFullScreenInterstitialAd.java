/*
 * Stand-in for the Xiaomi ad SDK's loaded interstitial (see MMAdFullScreenInterstitial): showAd
 * raises shown then closed at once, or the render failure that a test has set.
 */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

public class MMFullScreenInterstitialAd {
    private static MMAdError nextShowError;

    private FullScreenInterstitialAdInteractionListener listener;

    /**
     * For a test's own call: the render failure that the next show raises.
     */
    public static void setNextShowError(MMAdError error) {
        nextShowError = error;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        MMAdError error = nextShowError;
        nextShowError = null;
        if (listener == null) {
            return;
        }
        if (error != null) {
            listener.onAdRenderFail(this, error.errorCode, error.errorMessage);
        } else {
            listener.onAdShown(this);
            listener.onAdClosed(this);
        }
    }

    public void onDestroy() {
        listener = null;
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int errCode, String errMsg);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
    }
}
