/*
 * Shares an image or text through the system share flow, aimed at one named app package and
 * activity chosen by SNS type. shareTo stores the callback and dispatches to a per-target method.
 * Each target method checks that the package is installed; if not, it reports failure and shows a
 * toast, otherwise it calls share. share builds an image share when a path is given, or a text
 * share otherwise, and reports success or failure through callback. getImageContentUri turns a
 * file path into a URI the target app can open.
 */
package com.drateno.sdk.share;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.drateno.android.sdk.kit.RR;
import com.drateno.android.sdk.kit.YAppUtils;
import com.drateno.android.sdk.kit.YFileUtils;
import com.drateno.android.sdk.kit.YLog;
import com.drateno.android.sdk.kit.YToastUtils;
import com.drateno.sdk.share.callback.Yodo1ShareCallback;
import com.drateno.sdk.share.constants.Yodo1SNSType;
import com.drateno.sdk.share.entry.ChannelShareInfo;

import java.io.File;
import java.util.List;

public class ShareAdapterAndroidSystem extends ShareAdapterBase {

	/**
	 * Set by each shareTo call and read by callback, so a later share replaces the listener of an
	 * earlier one.
	 */
	private Yodo1ShareCallback callback;

	private Uri getImageContentUri(Context context, String imagePath) {
		File imageFile = new File(imagePath);

		Uri imageUri = null;
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// The authority is the app's package name plus ".fileprovider", for example
				// com.example.game.fileprovider.
				imageUri = YFileUtils.getUriForFile(context, YAppUtils.getPackageName(context) + ".fileprovider", imageFile);
			} else {
				imageUri = Uri.fromFile(imageFile);
			}
		} catch (Exception e) {
			YLog.d(getShareCode(), e);
		}

		if (imageUri != null) {
			return imageUri;
		}

		// Fall back to the media store: reuse an existing entry or insert the file
		Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID },
				MediaStore.Images.Media.DATA + "=? ", new String[] { imagePath }, null);

		if (cursor != null && cursor.moveToFirst()) {
			int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
			Uri baseUri = Uri.parse("content://media/external/images/media");
			imageUri = Uri.withAppendedPath(baseUri, "" + id);
		} else if (imageFile.exists()) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, imagePath);
			imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
		if (cursor != null) {
			cursor.close();
		}

		return imageUri;
	}

	@Override
	public void shareTo(final Activity activity, Yodo1SNSType type, ChannelShareInfo shareInfo, Yodo1ShareCallback callback) {
		this.callback = callback;

		// Types with no case here do nothing, and the stored callback is never invoked.
		switch (type) {
		case Yodo1SNSTypeInstagram:
			shareToInstagram(activity, shareInfo, type);
			break;
		case Yodo1SNSTypeWeixinContacts:
			shareWechatFriends(activity, shareInfo, type);
			break;
		case Yodo1SNSTypeWeixinMoments:
			shareWechatMoments(activity, shareInfo, type);
			break;
		case Yodo1SNSTypeFacebook:
			shareToFacebook(activity, shareInfo, type);
			break;
		case Yodo1SNSTypeTwitter:
			shareToTwitter(activity, shareInfo, type);
			break;
		case Yodo1SNSTypeSinaWeibo:
			shareSinaWeibo(activity, shareInfo, type);
			break;
		case Yodo1SNSTypeMessager:
			shareToMessenger(activity, shareInfo, type);
			break;
		case Yodo1SNSTypeTencentQQ:
			shareQQFriends(activity, shareInfo, type);
			break;
		default:
			break;
		}

	}

	/**
	 * Success reports code 1 with an empty message; failure reports code 2 with msg.
	 */
	private void callback(boolean isSucceed, final Yodo1SNSType type, String msg) {
		if (callback != null) {
			if (isSucceed) {
				callback.onResult(1, "", type);
			} else {
				callback.onResult(2, msg, type);
			}
		}
	}

	public void shareSinaWeibo(final Activity activity, ChannelShareInfo shareInfo, final Yodo1SNSType type) {
		String packageName = "com.sina.weibo";
		String className = "com.sina.weibo.composerinde.ComposerDispatchActivity";

		// The same check guards every target: a missing package ends with a failure callback and a
		// toast, and share is skipped.
		if (!isAvailable(activity, packageName)) {
			callback(false, type, getV(activity, "alert_uninstalled"));
			YToastUtils.showToast(activity, getV(activity, "alert_uninstalled"));
			return;
		}

		share(activity, shareInfo.getImgPath(), shareInfo.getShareTitle(), shareInfo.getShareText(), packageName, className, type);
	}

	public void shareQQFriends(final Activity activity, ChannelShareInfo shareInfo, Yodo1SNSType type) {

		String packageName = "com.tencent.mobileqq";
		String className = "com.tencent.mobileqq.activity.JumpActivity";

		if (!isAvailable(activity, packageName)) {
			callback(false, type, getV(activity, "alert_uninstalled"));
			YToastUtils.showToast(activity, getV(activity, "alert_uninstalled"));
			return;
		}

		share(activity, shareInfo.getImgPath(), shareInfo.getShareTitle(), shareInfo.getShareText(), packageName, className, type);
	}

	public void shareWechatFriends(final Activity activity, ChannelShareInfo shareInfo, final Yodo1SNSType type) {
		String packageName = "com.tencent.mm";
		String className = "com.tencent.mm.ui.tools.ShareImgUI";

		if (!isAvailable(activity, packageName)) {
			callback(false, type, getV(activity, "alert_uninstalled"));
			YToastUtils.showToast(activity, getV(activity, "alert_uninstalled"));
			return;
		}

		share(activity, shareInfo.getImgPath(), shareInfo.getShareTitle(), shareInfo.getShareText(), packageName, className, type);
	}

	public void shareWechatMoments(final Activity activity, ChannelShareInfo shareInfo, final Yodo1SNSType type) {
		String packageName = "com.tencent.mm";
		String className = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

		if (!isAvailable(activity, packageName)) {
			callback(false, type, getV(activity, "alert_uninstalled"));
			YToastUtils.showToast(activity, getV(activity, "alert_uninstalled"));
			return;
		}

		share(activity, shareInfo.getImgPath(), shareInfo.getShareTitle(), shareInfo.getShareText(), packageName, className, type);
	}

	public void shareToFacebook(Activity activity, ChannelShareInfo shareInfo, Yodo1SNSType type) {
		String packageName = "com.facebook.katana";
		String className = "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";

		if (!isAvailable(activity, packageName)) {
			callback(false, type, getV(activity, "alert_uninstalled"));
			// Unlike the other targets, the toast uses the alert_fb string while the callback
			// still carries alert_uninstalled.
			YToastUtils.showToast(activity, getV(activity, "alert_fb"));
			return;
		}

		share(activity, shareInfo.getImgPath(), shareInfo.getShareTitle(), shareInfo.getShareText(), packageName, className, type);
	}

	public void shareToInstagram(final Activity activity, ChannelShareInfo shareInfo, final Yodo1SNSType type) {
		String packageName = "com.instagram.android";
		String className = "com.instagram.share.handleractivity.ShareHandlerActivity";

		if (!isAvailable(activity, packageName)) {
			callback(false, type, getV(activity, "alert_uninstalled"));
			YToastUtils.showToast(activity, getV(activity, "alert_uninstalled"));
			return;
		}

		share(activity, shareInfo.getImgPath(), shareInfo.getShareTitle(), shareInfo.getShareText(), packageName, className, type);
	}

	public void shareToTwitter(final Activity activity, ChannelShareInfo shareInfo, final Yodo1SNSType type) {

		String packageName = "com.twitter.android";
		String className = "com.twitter.composer.ComposerActivity";

		if (!isAvailable(activity, packageName)) {
			callback(false, type, getV(activity, "alert_uninstalled"));
			YToastUtils.showToast(activity, getV(activity, "alert_uninstalled"));
			return;

		}

		share(activity, shareInfo.getImgPath(), shareInfo.getShareTitle(), shareInfo.getShareText(), packageName, className, type);
	}

	private void shareToMessenger(final Activity activity, ChannelShareInfo shareInfo, final Yodo1SNSType type) {
		String packageName = "com.facebook.orca";
		// Messenger is the only target that passes an empty class name to share.
		String className = "";

		if (!isAvailable(activity, packageName)) {
			callback(false, type, getV(activity, "alert_uninstalled"));
			YToastUtils.showToast(activity, getV(activity, "alert_uninstalled"));
			return;
		}

		share(activity, shareInfo.getImgPath(), shareInfo.getShareTitle(), shareInfo.getShareText(), packageName, className, type);
	}

	/**
	 * Looks up a localized string resource by its key name through RR.
	 */
	private String getV(Activity activity, String key) {
		return RR.stringTo(activity, key);
	}

	private void share(final Activity activity, String imgPath, String titleText, String shareText, final String packageName, final String className,
			final Yodo1SNSType type) {
		try {
			// A non-empty image path sends an image share, a null or empty path text only; either
			// reports success once the chooser is started, not when the share completes.
			if (imgPath != null && !imgPath.equals("")) {
				new Yodo1Share.Builder(activity) //
						.setContentType(ShareContentType.IMAGE) //
						.setShareFileUri(getImageContentUri(activity, imgPath)) //
						.setShareToComponent(packageName, className) //
						.setTitle(titleText) //
						.build().shareBySystem();
				callback(true, type, "");
			} else {
				new Yodo1Share.Builder(activity) //
						.setContentType(ShareContentType.TEXT) //
						.setTextContent(shareText) //
						.setTitle(titleText) //
						.setShareToComponent(packageName, className) //
						.build().shareBySystem();
				callback(true, type, "");
			}
		} catch (Throwable e) {
			callback(false, type, getV(activity, "drateno_sharefailure"));
		}
	}

	/**
	 * Scans every installed package and compares names ignoring case; it returns false when the
	 * list is empty.
	 */
	private boolean isAvailable(Context context, String packageName) {
		List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
		for (int i = 0; i < pinfo.size(); i++) {
			if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
				return true;
		}
		return false;
	}

	/**
	 * Also used as the log tag when getImageContentUri cannot build a URI.
	 */
	@Override
	public String getShareCode() {
		return "AndroidSystem";
	}

}
