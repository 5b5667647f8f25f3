package com.drateno.sdk.adapter.callback;

public interface ChannelSDKPayCallback {
    /**
     * @param status 1 paid, 2 cancelled, 0 not paid
     */
    void onResult(int status, int code, String message);
}
