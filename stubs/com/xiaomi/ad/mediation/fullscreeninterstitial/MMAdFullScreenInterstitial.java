/*
 * Stand-in for the Xiaomi ad SDK's interstitial (see MMAdConfig): a load answers later, on the main
 * thread, with an ad, or with the load error or the empty answer that a test has set.
 */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial {
    private static MMAdError nextLoadError;
    private static boolean nextLoadEmpty;

    public MMAdFullScreenInterstitial(Context context, String adUnitId) {
    }

    /**
     * For a test's own call: the error that the next load answers with.
     */
    public static void setNextLoadError(MMAdError error) {
        nextLoadError = error;
    }

    /**
     * For a test's own call: the next load answers with a null ad.
     */
    public static void setNextLoadEmpty() {
        nextLoadEmpty = true;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, final FullScreenInterstitialAdListener listener) {
        final MMAdError error = nextLoadError;
        final boolean empty = nextLoadEmpty;
        nextLoadError = null;
        nextLoadEmpty = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onFullScreenInterstitialAdLoadError(error);
                } else {
                    listener.onFullScreenInterstitialAdLoaded(empty ? null : new MMFullScreenInterstitialAd());
                }
            }
        });
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }
}
