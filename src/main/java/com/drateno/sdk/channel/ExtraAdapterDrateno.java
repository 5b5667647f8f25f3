/*
 * Drateno extra adapter with no overrides; ExtraAdapterBase supplies everything.
 */
package com.drateno.sdk.channel;

import com.drateno.sdk.adapter.function.ExtraAdapterBase;

public class ExtraAdapterDrateno extends ExtraAdapterBase {
}
