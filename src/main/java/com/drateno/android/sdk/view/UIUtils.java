package com.drateno.android.sdk.view;

import android.app.Activity;
import android.view.View;

public class UIUtils {
    /**
     * Immersive full screen on the given view, or on the activity's window when it is null.
     */
    public static void hideSystemUi(Activity activity, View view) {
        View target = view != null ? view : activity.getWindow().getDecorView();
        // The LAYOUT flags let content draw under the bars. IMMERSIVE_STICKY lets a swipe show the
        // bars briefly without clearing the hiding flags.
        target.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
