package com.drateno.android.sdk.kit;

import android.util.Log;

/**
 * The SDK's log. Debug and info lines are written only while the host has turned the log on;
 * errors always are.
 */
public class YLog {
    /**
     * Starts false, so debug and info lines stay silent until setOnLog(true).
     */
    private static boolean onLog;

    public static boolean isOnLog() {
        return onLog;
    }

    public static void setOnLog(boolean on) {
        onLog = on;
    }

    public static void d(String tag, String msg) {
        if (onLog) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, Throwable tr) {
        if (onLog) {
            // The message is empty, so the throwable's stack trace is the only content.
            Log.d(tag, "", tr);
        }
    }

    public static void i(String tag, Throwable tr) {
        if (onLog) {
            Log.i(tag, "", tr);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
