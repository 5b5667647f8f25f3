package com.drateno.android.sdk.base;

import androidx.core.content.FileProvider;

/**
 * The SDK's file provider, through which the app hands its own files to other apps.
 */
public class Yodo1BaseFileProvider extends FileProvider {
}
