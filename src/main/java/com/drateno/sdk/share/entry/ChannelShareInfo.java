package com.drateno.sdk.share.entry;

/**
 * What the game shares: an image file's path, or else a text, with a title.
 */
public class ChannelShareInfo {
    /**
     * A file system path, not a Uri. The example sets one inside the app's cache folder.
     */
    private String imgPath;
    private String shareTitle;
    private String shareText;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }
}
