package com.drateno.advert;

/**
 * A reload made while a loaded ad is still unshown fails with code 2 and an empty errorMsg.
 */
public interface Yodo1ReloadCallback {
    void onReloadSuccess(String platformTag);

    /**
     * @param errorCode 2 while a loaded ad is unshown, 6 for a load error of the platform
     */
    void onReloadFailed(int errorCode, int platformErrorCode, String errorMsg, String platformTag);
}
