/*
 * Logs players in through the Xiaomi game SDK and turns its result code into calls on the
 * framework's login callback. login hands an anonymous listener to miLogin and returns at once.
 * The outcome arrives later in finishLoginProcess. isLoggin reads the SDK's own login flag instead
 * of keeping any state here.
 */
package com.drateno.sdk.account;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.drateno.android.sdk.kit.YLog;
import com.drateno.sdk.adapter.callback.ChannelSDKLoginCallback;
import com.drateno.sdk.adapter.function.AccountAdapterBase;
import com.drateno.sdk.basic.SdkConfigXiaomi;

public class AccountAdapterXiaomi extends AccountAdapterBase {

    @Override
    public boolean isLoggin(Context context) {
        // The context argument is not used.
        return MiCommplatform.isIsLoggedIn();
    }

    @Override
    public boolean login(Activity activity, boolean isChange, String params, final ChannelSDKLoginCallback channelSDKLoginCallback) {
        YLog.d(SdkConfigXiaomi.TAG, "MiGameSDK The login method is called, isChange: " + isChange + ", params: " + params);
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                YLog.d(SdkConfigXiaomi.TAG, "MiGameSDK finishLoginProcess, MiErrorCode: " + code + "  info:" + miAccountInfo);
                // Only -12 reports 1 as the first onFailed argument. -102 and every other nonzero
                // code report 0 and differ only in what is logged.
                if (code == -102) {
                    YLog.d(SdkConfigXiaomi.TAG, "MiGameSDK \u767b\u5f55\u5931\u8d25");
                    // With a null callback the login still runs and the result is only logged.
                    if (channelSDKLoginCallback != null) {
                        channelSDKLoginCallback.onFailed(0, code, "");
                    }
                } else if (code == -12) {
                    YLog.d(SdkConfigXiaomi.TAG, "MiGameSDK \u767b\u5f55\u53d6\u6d88");
                    if (channelSDKLoginCallback != null) {
                        channelSDKLoginCallback.onFailed(1, code, "");
                    }
                } else if (code != 0) {
                    if (channelSDKLoginCallback != null) {
                        channelSDKLoginCallback.onFailed(0, code, "");
                    }
                } else {
                    // miAccountInfo is read only on code 0, the success path.
                    String uid = miAccountInfo.getUid();
                    String sessionId = miAccountInfo.getSessionId();
                    if (channelSDKLoginCallback != null) {
                        channelSDKLoginCallback.onLogin(uid, sessionId, "");
                    }
                    YLog.d(SdkConfigXiaomi.TAG, "MiGameSDK \u767b\u5f55\u6210\u529f, Mi uid: " + uid);
                }
            }
        });
        // Always true, before the login has finished. Success or failure reaches the caller only
        // through the callback.
        return true;
    }

    @Override
    public boolean hasSupport() {
        return true;
    }
}
