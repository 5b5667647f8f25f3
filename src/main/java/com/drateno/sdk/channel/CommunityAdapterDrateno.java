/*
 * Drateno community adapter with no overrides; CommunityAdapterBase supplies everything.
 */
package com.drateno.sdk.channel;

import com.drateno.sdk.adapter.function.CommunityAdapterBase;

public class CommunityAdapterDrateno extends CommunityAdapterBase {
}
