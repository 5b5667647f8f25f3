package com.drateno.advert;

/**
 * AdvertAdapterxiaomi answers every initSdk call once, even calls made while init is still
 * running.
 */
public interface Yodo1AdInitializeCallback {
    void onInitializeSuccess(String platformTag);

    /**
     * @param errorCode 5 for a missing setting, 0 for a failure of the platform's SDK
     */
    void onInitializeFailed(int errorCode, int platformErrorCode, String errorMsg, String platformTag);
}
