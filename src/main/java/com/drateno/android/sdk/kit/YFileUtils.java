package com.drateno.android.sdk.kit;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class YFileUtils {
    /**
     * @return the content Uri under which the app's file provider of that authority serves the file
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        // Throws IllegalArgumentException when no provider has that authority, or when the file
        // lies outside the paths that provider declares.
        return FileProvider.getUriForFile(context, authority, file);
    }
}
