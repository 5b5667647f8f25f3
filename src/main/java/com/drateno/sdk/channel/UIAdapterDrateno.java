/*
 * Drateno UI adapter with no overrides; UIAdapterBase supplies everything.
 */
package com.drateno.sdk.channel;

import com.drateno.sdk.adapter.function.UIAdapterBase;

public class UIAdapterDrateno extends UIAdapterBase {
}
