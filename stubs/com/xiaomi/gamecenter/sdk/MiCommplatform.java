/*
 * Stand-in for the Xiaomi game SDK (sign-in and billing), which no registry serves. It signs in the
 * account set with setAccount and answers every payment unpaid (-18003) unless a test's own call
 * sets another code. Both answers come later, on the main thread.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static MiAccountInfo account;
    private static int nextPayCode = -18003;

    /** The app process whose player agreed; a new process asks again. */
    private Application agreedApplication;
    private MiAccountInfo loggedInAccount;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public static String getSdkVersion() {
        return "stub-3.5.0";
    }

    public static boolean isIsLoggedIn() {
        return INSTANCE.loggedInAccount != null;
    }

    /**
     * The account that the player signs in with; a null uid means the player closes the login.
     */
    public static void setAccount(String uid, String sessionId) {
        account = uid == null ? null : new MiAccountInfo(uid, sessionId);
    }

    /**
     * For a test's own call: the code that the next payment answers with instead of -18003.
     */
    public static void setNextPayCode(int code) {
        nextPayCode = code;
    }

    public void onUserAgreed(Activity activity) {
        agreedApplication = activity.getApplication();
    }

    public MiAccountInfo getMiAccountInfo() {
        return loggedInAccount;
    }

    /**
     * Answers 0 with the account, -12 when the player closes the login, or -102 before the player
     * has agreed.
     */
    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        final int code = agreedApplication != activity.getApplication() ? -102 : account == null ? -12 : 0;
        final MiAccountInfo info = code == 0 ? account : null;
        loggedInAccount = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loggedInAccount = info;
                listener.finishLoginProcess(code, info);
            }
        });
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, final OnPayProcessListener listener) {
        // The purchase is ignored: the answer is the set code, not the outcome of the player
        // paying as in the Xiaomi SDK.
        final int code = nextPayCode;
        nextPayCode = -18003;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.finishPayProcess(code);
            }
        });
    }
}
