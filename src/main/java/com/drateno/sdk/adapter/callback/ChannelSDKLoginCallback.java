package com.drateno.sdk.adapter.callback;

public interface ChannelSDKLoginCallback {
    void onLogin(String uid, String token, String extra);

    /**
     * @param type 1 when the player closed the login, 0 for any other failure
     */
    void onFailed(int type, int code, String message);
}
