/*
 * Checks the Drateno channel by running ChannelExample.drateno and matching the text lines it
 * records in the static list lines, and by calling BasicAdapterDrateno.onActivityResult directly.
 * The first twelve recorded lines are the wiring report, the next three the login screen, and the
 * last one the login callback's answer. Robolectric supplies the Activity, Intent and window on
 * the JVM. Both lines and AccountAdapterDrateno.pendingCallback are static, so the last test
 * clears lines and sets the pending callback itself before it drives the activity result.
 */
package com.drateno.sdk.channel;

import static com.drateno.example.ChannelExample.PRINTER;
import static com.drateno.example.ChannelExample.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drateno.example.ChannelExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DratenoChannelTest {

    @Test
    public void wiringNamesTheDratenoAdaptersAndPayFlags() throws Exception {
        ChannelExample.drateno("alice", false);
        // The checked report is only indexes 0 to 11, so the login lines that follow are left to
        // the next test.
        assertEquals(Arrays.asList("channelCode = Drateno", "sdkVersion = 6.2.1.2",
                "basicAdapter = com.drateno.sdk.channel.BasicAdapterDrateno",
                "accountAdapter = com.drateno.sdk.channel.AccountAdapterDrateno",
                "payAdapter = com.drateno.sdk.channel.PayAdapterDrateno",
                "uiAdapter = com.drateno.sdk.channel.UIAdapterDrateno",
                "extraAdapter = com.drateno.sdk.channel.ExtraAdapterDrateno",
                "communityAdapter = com.drateno.sdk.channel.CommunityAdapterDrateno",
                "pushAdapter = com.drateno.sdk.channel.PushAdapterDrateno",
                "needLogin = false", "needQueryOrder = false", "isMusicEnabled = true"), lines.subList(0, 12));
    }

    @Test
    public void loginScreenKeepsALandscapeHostAndAnswersTheName() throws Exception {
        // "+land" adds the landscape qualifier to the current configuration, and the expected
        // requestedOrientation 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        RuntimeEnvironment.setQualifiers("+land");
        ChannelExample.drateno("alice", false);
        // Entries 12 to 14 are request code 2020, the orientation, and onLogin with the name
        // followed by two empty fields.
        assertEquals(Arrays.asList("requestCode = 2020", "requestedOrientation = 0", "onLogin(alice, , )"),
                lines.subList(12, 15));
    }

    @Test
    public void activityResultAnswersThePendingLoginOnce() throws Exception {
        // A null name with the second argument true expects failure code 1 and "Login cancelled.";
        // only the last recorded line is checked.
        ChannelExample.drateno(null, true);
        assertEquals("onFailed(1, 0, Login cancelled.)", lines.get(lines.size() - 1));
        // A name of two spaces counts as empty and expects code 0.
        ChannelExample.drateno("  ", false);
        assertEquals("onFailed(0, 0, The account name is empty.)", lines.get(lines.size() - 1));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BasicAdapterDrateno basic = new BasicAdapterDrateno();
        // Cleared here so that the size check below proves neither result recorded anything.
        lines.clear();
        AccountAdapterDrateno.pendingCallback = PRINTER;
        // Request code 7 is not the login's 2020, so the callback must stay pending, compared by
        // identity.
        basic.onActivityResult(activity, 7, 1, new Intent().putExtra("msg", "bob"));
        assertSame(PRINTER, AccountAdapterDrateno.pendingCallback);
        // Code 2020 with a null Intent must clear the pending callback without recording an
        // answer.
        basic.onActivityResult(activity, 2020, 1, null);
        assertNull(AccountAdapterDrateno.pendingCallback);
        assertEquals(0, lines.size());
        // After both results, the decor view's system UI flags must include hide-navigation.
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }
}
