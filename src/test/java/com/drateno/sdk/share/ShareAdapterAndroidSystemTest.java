/*
 * Checks how ShareAdapterAndroidSystem hands content to Android's send chooser. Some tests go
 * through ChannelExample.share, which records the callback answer and the sent intent's parts in
 * lines. Another calls shareTo directly and reads the started activity from Robolectric's shadow.
 * The inner MediaStoreProvider takes the media store's authority, so an image path is answered
 * with a media row id. Failure cases cover a target app that is not present and an activity start
 * that Robolectric refuses.
 */
package com.drateno.sdk.share;

import static com.drateno.example.ChannelExample.PRINTER;
import static com.drateno.example.ChannelExample.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.drateno.example.ChannelExample;
import com.drateno.sdk.share.constants.Yodo1SNSType;
import com.drateno.sdk.share.entry.ChannelShareInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareAdapterAndroidSystemTest {

    @Test
    public void imageShareSendsTheFileToTheNetworksApp() throws Exception {
        // The expected stream URI uses only this file's name, under the file provider's cache
        // path.
        File image = File.createTempFile("shot", ".png");
        ChannelExample.share("Yodo1SNSTypeTwitter", "Hi", "hello", image.getPath(), "com.twitter.android");
        assertEquals(Arrays.asList("onResult(1, , Yodo1SNSTypeTwitter)", "toast = null", "chooserTitle = Hi",
                "action = android.intent.action.SEND", "type = image/*",
                "target = com.twitter.android/com.twitter.composer.ComposerActivity", "text = null",
                "stream = content://com.drateno.mas.bridge.fileprovider/cache/" + image.getName()), lines);
    }

    @Test
    public void imageOutsideTheProviderFoldersIsSharedFromTheMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        // Installing a package with this name makes the package manager report the Twitter app as
        // present.
        shadowOf(activity.getPackageManager()).installPackage(twitter);
        ChannelShareInfo shareInfo = new ChannelShareInfo();
        shareInfo.setImgPath("/data/shot.png");
        new ShareAdapterAndroidSystem().shareTo(activity, Yodo1SNSType.Yodo1SNSTypeTwitter, shareInfo, PRINTER);
        // The started activity is the chooser, and the intent being shared is carried in its
        // EXTRA_INTENT.
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Id 7 from the provider's single row is appended to the external images URI.
        assertEquals(Uri.parse("content://media/external/images/media/7"), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // shareTo must close the cursor it queried; the static field gives the test that very
        // cursor.
        assertTrue(MediaStoreProvider.cursor.isClosed());
    }

    /** The media store, holding one image with id 7. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Replaced on each query, so it holds the cursor most recently returned.
         */
        static MatrixCursor cursor;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // MatrixCursor.addRow throws IllegalArgumentException unless the row has as many
            // values as columns, so the one value 7 fits only a one-column projection.
            cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] { 7 });
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations change nothing and answer null or zero.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void textShareMissingAppAndFailedStartAreReported() throws Exception {
        // A text-only Messenger share expects type text/plain, a target of just the package, and
        // the text; containsAll leaves the other lines unchecked.
        ChannelExample.share("Yodo1SNSTypeMessager", "Hi", "hello", null, "com.facebook.orca");
        assertTrue(lines.toString(), lines.containsAll(Arrays.asList("onResult(1, , Yodo1SNSTypeMessager)",
                "type = text/plain", "target = com.facebook.orca", "text = hello")));

        // An empty package name expects status 2, with the same message also shown as the toast.
        ChannelExample.share("Yodo1SNSTypeSinaWeibo", "Hi", "hello", null, "");
        assertEquals(Arrays.asList("onResult(2, The app to share to is not installed., Yodo1SNSTypeSinaWeibo)",
                "toast = The app to share to is not installed."), lines);
        // For Facebook, the toast differs from the callback's message.
        ChannelExample.share("Yodo1SNSTypeFacebook", "Hi", "hello", null, "");
        assertEquals(Arrays.asList("onResult(2, The app to share to is not installed., Yodo1SNSTypeFacebook)",
                "toast = Please install Facebook to share."), lines);

        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // resolves the intent, so the start fails and status 2 is expected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ChannelExample.share("Yodo1SNSTypeTencentQQ", "Hi", "hello", null, "com.tencent.mobileqq");
        assertEquals("onResult(2, The share could not be started., Yodo1SNSTypeTencentQQ)", lines.get(0));
    }
}
