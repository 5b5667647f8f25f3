package com.drateno.sdk.share.callback;

import com.drateno.sdk.share.constants.Yodo1SNSType;

public interface Yodo1ShareCallback {
    /**
     * @param code 1 when the share went out, 2 when it did not
     */
    void onResult(int code, String msg, Yodo1SNSType type);
}
