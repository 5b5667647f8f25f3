package com.drateno.sdk.share;

import static com.drateno.example.ChannelExample.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drateno.example.ChannelExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareAdapterAndroidSystemTest {

    @Test
    public void imageShareSendsTheFileToTheNetworksApp() throws Exception {
        File image = File.createTempFile("shot", ".png");
        ChannelExample.share("Yodo1SNSTypeTwitter", "Hi", "hello", image.getPath(), "com.twitter.android");
        assertEquals(Arrays.asList("onResult(1, , Yodo1SNSTypeTwitter)", "toast = null", "chooserTitle = Hi",
                "action = android.intent.action.SEND", "type = image/*",
                "target = com.twitter.android/com.twitter.composer.ComposerActivity", "text = null",
                "stream = content://com.drateno.mas.bridge.fileprovider/cache/" + image.getName()), lines);
    }

    @Test
    public void textShareMissingAppAndFailedStartAreReported() throws Exception {
        ChannelExample.share("Yodo1SNSTypeMessager", "Hi", "hello", null, "com.facebook.orca");
        assertTrue(lines.toString(), lines.containsAll(Arrays.asList("onResult(1, , Yodo1SNSTypeMessager)",
                "type = text/plain", "target = com.facebook.orca", "text = hello")));

        ChannelExample.share("Yodo1SNSTypeSinaWeibo", "Hi", "hello", null, "");
        assertEquals(Arrays.asList("onResult(2, The app to share to is not installed., Yodo1SNSTypeSinaWeibo)",
                "toast = The app to share to is not installed."), lines);
        ChannelExample.share("Yodo1SNSTypeFacebook", "Hi", "hello", null, "");
        assertEquals(Arrays.asList("onResult(2, The app to share to is not installed., Yodo1SNSTypeFacebook)",
                "toast = Please install Facebook to share."), lines);

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ChannelExample.share("Yodo1SNSTypeTencentQQ", "Hi", "hello", null, "com.tencent.mobileqq");
        assertEquals("onResult(2, The share could not be started., Yodo1SNSTypeTencentQQ)", lines.get(0));
    }
}
