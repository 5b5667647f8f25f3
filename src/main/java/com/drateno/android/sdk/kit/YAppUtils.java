/*
 * Reads two facts about the running app from a Context: its label as the package manager resolves
 * it, and its package name.
 */
package com.drateno.android.sdk.kit;

import android.content.Context;

public class YAppUtils {
    /**
     * @return the application's label
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
