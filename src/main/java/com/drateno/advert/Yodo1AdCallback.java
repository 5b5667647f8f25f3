package com.drateno.advert;

public interface Yodo1AdCallback {
    /**
     * @param event 0 closed, 2 clicked, 3 or 5 video complete, 4 shown, 6 shown or rewarded
     */
    void onEvent(int event, String platformTag);

    /**
     * In AdvertAdapterxiaomi's test, 2 follows a show with nothing loaded and 4 follows a failed
     * show.
     */
    void onAdError(int errorCode, String errorMsg, String platformTag);
}
