/*
 * Checks the ad adapter under Robolectric in two ways: the first four tests run the whole
 * ChannelExample.xiaomiAds flow and look for a run of consecutive printed lines, and the last two
 * call the adapter directly and compare everything printed. Callbacks reach the static lines list
 * through ChannelExample.PRINTER, so it is cleared before each direct comparison, and idle drains
 * the main looper so answers posted there arrive. The static setNext hooks on the ad classes make
 * the next load or show fail.
 */
package com.drateno.advert.adapter;

import static com.drateno.example.ChannelExample.PRINTER;
import static com.drateno.example.ChannelExample.idle;
import static com.drateno.example.ChannelExample.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drateno.example.ChannelExample;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdvertAdapterxiaomiTest {
    /**
     * JUnit creates one test instance per method, so each test gets a fresh, fully set up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void assertRun(String... expected) {
        new ChannelExample().xiaomiAds();
        List<String> run = Arrays.asList(expected);
        // indexOfSubList needs the expected lines next to each other and in order, anywhere in the
        // run; on failure the message is the whole printout.
        assertTrue(lines.toString(), Collections.indexOfSubList(lines, run) >= 0);
    }

    @Test
    public void initSdkSucceeds() {
        // The SDK init, then the interstitial init, then its reload, each succeeding in that
        // order.
        assertRun("onInitializeSuccess(Xiaomi)", "onInitializeSuccess(Xiaomi)", "onReloadSuccess(Xiaomi)");
    }

    @Test
    public void interstitialIsLoadedShownAndClosed() {
        // The trailing init success comes from initVideoAd, so the show's events 6, 4 and 0 were
        // all printed before the next call, without any idle.
        assertRun("interstitialAdvertIsLoaded = true", "onEvent(6, Xiaomi)", "onEvent(4, Xiaomi)", "onEvent(0, Xiaomi)",
                "onInitializeSuccess(Xiaomi)");
    }

    @Test
    public void rewardVideoIsLoadedShownRewardedAndClosed() {
        // Shown, video complete, rewarded, then closed, by the event codes of Yodo1AdCallback.
        assertRun("videoAdvertIsLoaded = true", "onEvent(6, Xiaomi)", "onEvent(5, Xiaomi)", "onEvent(6, Xiaomi)",
                "onEvent(0, Xiaomi)");
    }

    @Test
    public void splashIsShownThenDismissed() {
        // The splash unit id comes from the settings file before the show prints shown (4), then
        // closed (0).
        assertRun("splashId = splash-unit-1", "onEvent(4, Xiaomi)", "onEvent(0, Xiaomi)");
    }

    @Test
    public void initAnswersEveryCallMadeDuringItAndLaterOnesAtOnce() {
        // The test settings leave the interstitial app id empty, so init runs on the video one.
        AdvertAdapterxiaomi ads = new AdvertAdapterxiaomi();
        lines.clear();
        ads.initSdk(activity, PRINTER);
        ads.initSdk(activity, PRINTER);
        // Nothing is printed before the looper runs, so neither init answered synchronously; idle
        // answers both waiting callers, and the third call, made after init has finished, answers
        // without idling.
        assertEquals(0, lines.size());
        idle();
        assertEquals(2, lines.size());
        ads.initSdk(activity, PRINTER);
        assertEquals(Collections.nCopies(3, "onInitializeSuccess(Xiaomi)"), lines);
    }

    @Test
    public void reloadAndShowErrorsReachTheCaller() {
        AdvertAdapterxiaomi ads = new AdvertAdapterxiaomi();
        ads.initInterstitialAd(activity, PRINTER);
        ads.initVideoAd(activity, PRINTER);
        lines.clear();
        ads.showIntersititalAdvert(activity, PRINTER);
        MMAdFullScreenInterstitial.setNextLoadError(new MMAdError(-300, "no fill"));
        ads.reloadInterstitialAdvert(activity, PRINTER);
        idle();
        MMAdFullScreenInterstitial.setNextLoadEmpty();
        ads.reloadInterstitialAdvert(activity, PRINTER);
        idle();
        ads.reloadInterstitialAdvert(activity, PRINTER);
        idle();
        // No idle is needed: with an ad already loaded and unshown the reload fails at once with
        // code 2.
        ads.reloadInterstitialAdvert(activity, PRINTER);
        MMFullScreenInterstitialAd.setNextShowError(new MMAdError(-400, "render"));
        ads.showIntersititalAdvert(activity, PRINTER);
        ads.reloadVideoAdvert(activity, PRINTER);
        idle();
        MMRewardVideoAd.setNextShowError(new MMAdError(-500, "playback"));
        ads.showVideoAdvert(activity, PRINTER);
        // Platform load errors become reload code 6 with the platform's code, an empty load
        // becomes 6 with code 0, and show errors become onAdError 4 with the platform's message.
        assertEquals(Arrays.asList("onAdError(2,  showIntersititalAdvert failed., Xiaomi)",
                "onReloadFailed(6, -300, no fill, Xiaomi)",
                "onReloadFailed(6, 0, interstitial ad is null, Xiaomi)", "onReloadSuccess(Xiaomi)", "onReloadFailed(2, 0, , Xiaomi)",
                "onAdError(4, render, Xiaomi)", "onReloadSuccess(Xiaomi)", "onAdError(4, playback, Xiaomi)"), lines);
    }
}
