/*
 * Drateno pay adapter that tells callers payment needs neither a prior login nor an order query.
 */
package com.drateno.sdk.channel;

import android.app.Activity;

import com.drateno.sdk.adapter.function.PayAdapterBase;

public class PayAdapterDrateno extends PayAdapterBase {
    @Override
    public boolean needLogin(Activity activity) {
        return false;
    }

    @Override
    public boolean needQueryOrder(Activity activity) {
        return false;
    }
}
