package com.drateno.android.sdk.kit;

import android.content.Context;

/**
 * Looks up the app's resources by name.
 */
public class RR {
    /**
     * @return the string resource of that name
     */
    public static String stringTo(Context context, String name) {
        // An unknown name gives identifier 0, and getString(0) then throws
        // Resources.NotFoundException.
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
