/*
 * Acts as the SDK host in tests: each job creates a channel's adapters by reflection from the
 * classes it names, runs lifecycle and user steps on a Robolectric activity, and records what it
 * sees in the static lines list while echoing it to standard output. The @Test wrappers read their
 * inputs from system properties so one job runs from the command line, while the static versions
 * take arguments so other tests can call them. Callbacks reach the list through PRINTER, and idle
 * must follow any step whose answer is posted to the main looper.
 */
package com.drateno.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.drateno.advert.Yodo1AdCallback;
import com.drateno.advert.Yodo1AdInitializeCallback;
import com.drateno.advert.Yodo1ReloadCallback;
import com.drateno.advert.adapter.AdvertAdapterxiaomi;
import com.drateno.advert.onlineconfig.Yodo1OnlineConfigAgent;
import com.drateno.anti.view.fragment.ScrollFragment;
import com.drateno.sdk.adapter.ChannelAdapterBase;
import com.drateno.sdk.adapter.callback.ChannelSDKLoginCallback;
import com.drateno.sdk.adapter.callback.ChannelSDKPayCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;
import com.drateno.sdk.adapter.function.AccountAdapterBase;
import com.drateno.sdk.adapter.function.BasicAdapterBase;
import com.drateno.sdk.adapter.function.PayAdapterBase;
import com.drateno.sdk.basic.SdkConfigXiaomi;
import com.drateno.sdk.channel.ChannelAdapterDrateno;
import com.drateno.sdk.channel.ChannelAdapterXIAOMI;
import com.drateno.sdk.share.ShareAdapterAndroidSystem;
import com.drateno.sdk.share.callback.Yodo1ShareCallback;
import com.drateno.sdk.share.constants.Yodo1SNSType;
import com.drateno.sdk.share.entry.ChannelShareInfo;
import com.drateno.sdk.ui.Yodo1AccountActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Does the SDK host's part for each job, and no more: it creates the adapters, calls them from a
 * game's activity, and prints each callback as {@code method(arg, …)} and each value that it reads
 * as {@code name = value}. Run one job with
 * {@code mvn -q test -Dtest=ChannelExample#<job> -D<input>=<value> …}.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
    /** The lines that the latest job printed. */
    public static final List<String> lines = new ArrayList<>();

    /** Prints every callback that the adapters answer. */
    public static final Printer PRINTER = new Printer();

    @Test
    public void xiaomi() throws Exception {
        // Each input is a system property; an absent one is null, which xiaomi takes as no account
        // or no order.
        xiaomi(System.getProperty("uid"), System.getProperty("session"), System.getProperty("order"), System.getProperty("product"));
    }

    @Test
    public void drateno() throws Exception {
        // Boolean.getBoolean is true only when the property cancel exists and equals "true",
        // ignoring case.
        drateno(System.getProperty("account"), Boolean.getBoolean("cancel"));
    }

    @Test
    public void share() throws Exception {
        // The network defaults to Yodo1SNSTypeTwitter and installed to empty, meaning no extra
        // packages; title, text and image stay null when unset, and a null image skips the copy.
        share(System.getProperty("network", "Yodo1SNSTypeTwitter"), System.getProperty("title"), System.getProperty("text"),
                System.getProperty("image"), System.getProperty("installed", ""));
    }

    @Test
    public void anti() {
        // Empty content when unset, so the fragment shows empty text.
        anti(System.getProperty("content", ""));
    }

    /**
     * Signs in the account uid (none: the player closes the login) and, with an order, pays it.
     */
    public static void xiaomi(String uid, String session, String order, String product) throws Exception {
        // lines is static and keeps what earlier jobs printed, so every job clears it first.
        lines.clear();
        ChannelAdapterBase channel = new ChannelAdapterXIAOMI();
        value("channelCode", channel.getChannelCode());
        value("sdkVersion", channel.getSDKVersion());
        // Each adapter is created from the class the channel names, as a host would, and its class
        // name is printed first.
        BasicAdapterBase basic = create("basicAdapter", channel.getBasicAdapterClass());
        AccountAdapterBase account = create("accountAdapter", channel.getAccountAdapterClass());
        PayAdapterBase pay = create("payAdapter", channel.getPayAdapterClass());
        // The UI adapter is created only to print its class; it takes no further part.
        create("uiAdapter", channel.getUIAdapterClass());

        // The application hook runs before the SdkConfigXiaomi values are read, so the printout
        // shows them as they stand after that hook.
        basic.onApplicationCreate(RuntimeEnvironment.getApplication());
        value("SdkConfigXiaomi.APPID", SdkConfigXiaomi.APPID);
        value("SdkConfigXiaomi.APPKEY", SdkConfigXiaomi.APPKEY);
        value("SdkConfigXiaomi.NETWORKING", SdkConfigXiaomi.NETWORKING);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        basic.onActivityCreate(activity);
        // Gives MiCommplatform the account that the login will see; a null uid is the closed-login
        // case of this method's doc.
        MiCommplatform.setAccount(uid, session);
        account.login(activity, false, "", PRINTER);
        // idle lets any answer posted to the main looper reach PRINTER before isLoggin is read.
        idle();
        value("isLoggin", account.isLoggin(activity));

        // Pays only with an order and a logged-in account; otherwise the job ends after login.
        if (order != null && account.isLoggin(activity)) {
            ChannelPayInfo payInfo = new ChannelPayInfo();
            payInfo.setOrderId(order);
            payInfo.setChannelFid(product);
            value("needLogin", pay.needLogin(activity));
            value("needQueryOrder", pay.needQueryOrder(activity));
            value("createOrderExtra", pay.createOrderExtra(payInfo, new User()));
            // Passes no channel element and an empty billno; the pay answer arrives at PRINTER,
            // after idle if it is posted.
            pay.pay(activity, payInfo, null, "", new User(), PRINTER);
            idle();
        }
    }

    /**
     * Inits the ad SDK, loads and shows an interstitial and a reward video, shows a splash.
     */
    @Test
    public void xiaomiAds() {
        lines.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdvertAdapterxiaomi ads = new AdvertAdapterxiaomi();
        ads.initSdk(activity, PRINTER);
        // Each init or reload is followed by idle so its answer is printed before the next step;
        // shows are not idled, as their events print at once.
        idle();

        ads.initInterstitialAd(activity, PRINTER);
        ads.reloadInterstitialAdvert(activity, PRINTER);
        idle();
        value("interstitialAdvertIsLoaded", ads.interstitialAdvertIsLoaded(activity));
        ads.showIntersititalAdvert(activity, PRINTER);

        ads.initVideoAd(activity, PRINTER);
        ads.reloadVideoAdvert(activity, PRINTER);
        idle();
        value("videoAdvertIsLoaded", ads.videoAdvertIsLoaded(activity));
        ads.showVideoAdvert(activity, PRINTER);

        // Reads the setting Platform_SplashAd.Xiaomi.ad_mi_splash_id from the settings file, or ""
        // when it is missing.
        value("splashId", Yodo1OnlineConfigAgent.getKeyConfigParam(activity, Yodo1OnlineConfigAgent.AdvertType.Platform_SplashAd, "Xiaomi", "ad_mi_splash_id"));
        ads.showSplashAdvert(activity, PRINTER);
        idle();
        // Ends with the destroy hook, as a host's activity would when it closes.
        ads.onDestroy(activity);
    }

    /**
     * Logs in through the login screen with the account name typed there, or goes back from it.
     */
    public static void drateno(String accountName, boolean cancel) throws Exception {
        lines.clear();
        ChannelAdapterBase channel = new ChannelAdapterDrateno();
        value("channelCode", channel.getChannelCode());
        value("sdkVersion", channel.getSDKVersion());
        BasicAdapterBase basic = create("basicAdapter", channel.getBasicAdapterClass());
        AccountAdapterBase account = create("accountAdapter", channel.getAccountAdapterClass());
        PayAdapterBase pay = create("payAdapter", channel.getPayAdapterClass());
        create("uiAdapter", channel.getUIAdapterClass());
        // create calls getName on the class, so these three lines need ChannelAdapterDrateno to
        // name every one of these adapters; the base's default of null would throw
        // NullPointerException.
        create("extraAdapter", channel.getExtraAdapterClass());
        create("communityAdapter", channel.getCommunityAdapterClass());
        create("pushAdapter", channel.getPushAdapterClass());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        value("needLogin", pay.needLogin(activity));
        value("needQueryOrder", pay.needQueryOrder(activity));
        value("isMusicEnabled", basic.isMusicEnabled(activity));

        account.login(activity, false, "", PRINTER);
        idle();
        // Login starts Yodo1AccountActivity for a result rather than calling back; the job takes
        // the started intent and builds that screen from it, so the orientation extra passes
        // through.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        value("requestCode", started.requestCode);
        Yodo1AccountActivity screen = Robolectric.buildActivity(Yodo1AccountActivity.class, started.intent).setup().get();
        // Prints ActivityInfo's constant: 0 for landscape, 1 for portrait.
        value("requestedOrientation", screen.getRequestedOrientation());
        if (cancel) {
            screen.onBackPressed();
        } else {
            // A null account becomes empty text, which the screen answers with result 0.
            screen.accountField.setText(accountName == null ? "" : accountName);
            screen.loginButton.performClick();
        }
        // The job hands the screen's result code and result intent to the basic adapter, in place
        // of the system delivering them to the starting activity.
        basic.onActivityResult(activity, started.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Shares to the network, with the packages installed on the device; an image file is copied
     * into the app's cache folder first, as a game saves a screenshot.
     */
    public static void share(String network, String title, String text, String image, String installed) throws Exception {
        lines.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // installed is a comma list such as "a.b, c.d"; each name is trimmed and registered with
        // the shadow package manager. The empty case is tested first because "".split(",") gives
        // one empty name, not none.
        for (String packageName : installed.isEmpty() ? new String[0] : installed.split(",")) {
            PackageInfo packageInfo = new PackageInfo();
            packageInfo.packageName = packageName.trim();
            shadowOf(activity.getPackageManager()).installPackage(packageInfo);
        }
        ChannelShareInfo shareInfo = new ChannelShareInfo();
        shareInfo.setShareTitle(title);
        shareInfo.setShareText(text);
        if (image != null) {
            // Only the image's file name is kept: dir/shot.png becomes shot.png in the cache
            // folder, replacing any file of that name.
            File screenshot = new File(activity.getCacheDir(), new File(image).getName());
            Files.copy(new File(image).toPath(), screenshot.toPath(), StandardCopyOption.REPLACE_EXISTING);
            shareInfo.setImgPath(screenshot.getPath());
        }

        new ShareAdapterAndroidSystem().shareTo(activity, Yodo1SNSType.valueOf(network), shareInfo, PRINTER);
        value("toast", ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // When the share adapter starts no activity, only the toast line is printed.
        if (chooser != null) {
            // createChooser wraps the real ACTION_SEND in EXTRA_INTENT, so the fields are read
            // from that inner intent, while chooserTitle comes from the outer intent's
            // EXTRA_TITLE.
            Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            value("chooserTitle", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
            value("action", sent.getAction());
            value("type", sent.getType());
            // With a component the target prints in short package/class form, otherwise as the
            // bare package, matching the two branches of Yodo1Share.shareBySystem.
            value("target", sent.getComponent() != null ? sent.getComponent().flattenToShortString() : sent.getPackage());
            value("text", sent.getStringExtra(Intent.EXTRA_TEXT));
            value("stream", sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    /**
     * Shows the anti-addiction scroll fragment with the content and lets it lay out.
     */
    public static void anti(String content) {
        lines.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollFragment fragment = new ScrollFragment();
        Bundle arguments = new Bundle();
        arguments.putString("content", content);
        fragment.setArguments(arguments);
        // commitNow adds the fragment synchronously, so its view exists; idle then runs the
        // ScrollPositionRunnable that onViewCreated posted.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        // Both are read after idle, so the height is the laid-out one and scrollY shows the
        // runnable's move.
        value("height", fragment.scrollView.getHeight());
        value("scrollY", fragment.scrollView.getScrollY());
    }

    public static void idle() {
        // Runs the tasks due on the main looper, so answers posted through a Handler or View.post
        // reach the callbacks before the caller reads results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(String name, Class<?> adapterClass) throws Exception {
        value(name, adapterClass.getName());
        return (T) adapterClass.getDeclaredConstructor().newInstance();
    }

    private static void value(String name, Object value) {
        println(name + " = " + value);
    }

    /**
     * Joins the arguments with ", " inside parentheses: print("onEvent", 4, "tag") gives
     * onEvent(4, tag), an empty string leaves "onReloadFailed(2, 0, , tag)", and null prints as
     * null.
     */
    private static void print(String method, Object... args) {
        StringBuilder line = new StringBuilder(method).append('(');
        for (int i = 0; i < args.length; i++) {
            line.append(i == 0 ? "" : ", ").append(args[i]);
        }
        println(line.append(')').toString());
    }

    /**
     * Every line goes both to lines, for assertions, and to standard output, for the command-line
     * run.
     */
    private static void println(String line) {
        lines.add(line);
        System.out.println(line);
    }

    /**
     * One object serves every callback interface, so each job passes the same PRINTER everywhere;
     * the two onResult methods are told apart only by their parameters, (int, int, String) for pay
     * and (int, String, Yodo1SNSType) for share.
     */
    public static class Printer implements ChannelSDKLoginCallback, ChannelSDKPayCallback, Yodo1AdInitializeCallback,
            Yodo1ReloadCallback, Yodo1AdCallback, Yodo1ShareCallback {
        @Override
        public void onLogin(String uid, String token, String extra) {
            print("onLogin", uid, token, extra);
        }

        @Override
        public void onFailed(int type, int code, String message) {
            print("onFailed", type, code, message);
        }

        @Override
        public void onResult(int status, int code, String message) {
            print("onResult", status, code, message);
        }

        @Override
        public void onInitializeSuccess(String platformTag) {
            print("onInitializeSuccess", platformTag);
        }

        @Override
        public void onInitializeFailed(int errorCode, int platformErrorCode, String errorMsg, String platformTag) {
            print("onInitializeFailed", errorCode, platformErrorCode, errorMsg, platformTag);
        }

        @Override
        public void onReloadSuccess(String platformTag) {
            print("onReloadSuccess", platformTag);
        }

        @Override
        public void onReloadFailed(int errorCode, int platformErrorCode, String errorMsg, String platformTag) {
            print("onReloadFailed", errorCode, platformErrorCode, errorMsg, platformTag);
        }

        @Override
        public void onEvent(int event, String platformTag) {
            print("onEvent", event, platformTag);
        }

        @Override
        public void onAdError(int errorCode, String errorMsg, String platformTag) {
            print("onAdError", errorCode, errorMsg, platformTag);
        }

        @Override
        public void onResult(int code, String msg, Yodo1SNSType type) {
            print("onResult", code, msg, type);
        }
    }
}
