/*
 * A channel UI adapter that keeps the base's empty behaviour.
 */
package com.drateno.sdk.ui;

import com.drateno.sdk.adapter.function.UIAdapterBase;

public class UIAdapterXiaomi extends UIAdapterBase {
}
