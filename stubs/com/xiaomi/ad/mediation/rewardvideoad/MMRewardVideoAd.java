/*
 * Stand-in for the Xiaomi ad SDK's loaded reward video (see MMAdRewardVideo): showAd raises shown,
 * complete, reward and closed at once, or the error that a test has set.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    private static MMAdError nextShowError;

    private RewardVideoAdInteractionListener listener;

    /**
     * For a test's own call: the error that the next show raises.
     */
    public static void setNextShowError(MMAdError error) {
        nextShowError = error;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        MMAdError error = nextShowError;
        nextShowError = null;
        if (listener == null) {
            return;
        }
        if (error != null) {
            listener.onAdError(this, error);
        } else {
            listener.onAdShown(this);
            listener.onAdVideoComplete(this);
            listener.onAdReward(this, new MMAdReward());
            listener.onAdClosed(this);
        }
    }

    public interface RewardVideoAdInteractionListener {
        void onAdClicked(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdShown(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }
}
