/*
 * Drateno push adapter with no overrides; PushAdapterBase supplies everything.
 */
package com.drateno.sdk.channel;

import com.drateno.sdk.adapter.function.PushAdapterBase;

public class PushAdapterDrateno extends PushAdapterBase {
}
