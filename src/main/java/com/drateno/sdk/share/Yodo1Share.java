/*
 * Builds one share with the nested Builder and sends it as an ACTION_SEND through the system
 * chooser. The builder only stores values, and build hands the builder itself to Yodo1Share, so
 * shareBySystem reads the fields when it sends; a setter called on the same builder after build
 * still changes what is sent.
 */
package com.drateno.sdk.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * One share through the system's share flow, built with {@link Builder}.
 */
public class Yodo1Share {
    private final Builder builder;

    private Yodo1Share(Builder builder) {
        this.builder = builder;
    }

    /**
     * Sends an ACTION_SEND of the content type, with the file's Uri or the text, to the given
     * component (or to the package alone when the class name is empty), through the system
     * chooser titled with the title.
     */
    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(builder.contentType);
        // Only the text content type carries EXTRA_TEXT; any other type, including the default
        // FILE, sends the Uri as EXTRA_STREAM.
        if (ShareContentType.TEXT.equals(builder.contentType)) {
            intent.putExtra(Intent.EXTRA_TEXT, builder.textContent);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, builder.shareFileUri);
            // The read grant lets the receiving app open the content Uri, such as one from
            // YFileUtils.getUriForFile, for this share.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // TextUtils.isEmpty also covers null: without a class name only the package is set, and
        // the chooser lists that package's matching activities; with both names one exact
        // component is targeted. With no package either, setPackage(null) leaves any app free to
        // receive it.
        if (TextUtils.isEmpty(builder.componentClassName)) {
            intent.setPackage(builder.componentPackageName);
        } else {
            intent.setComponent(new ComponentName(builder.componentPackageName, builder.componentClassName));
        }
        builder.activity.startActivity(Intent.createChooser(intent, builder.title));
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Defaults to FILE, so a builder that sets only text still sends an EXTRA_STREAM until
         * setContentType switches it to text.
         */
        private String contentType = ShareContentType.FILE;
        private Uri shareFileUri;
        private String textContent;
        private String title;
        private String componentPackageName;
        private String componentClassName;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Builder setShareToComponent(String packageName, String className) {
            this.componentPackageName = packageName;
            this.componentClassName = className;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Yodo1Share build() {
            return new Yodo1Share(this);
        }
    }
}
