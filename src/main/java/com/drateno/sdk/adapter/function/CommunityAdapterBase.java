package com.drateno.sdk.adapter.function;

/**
 * The base of a channel's community adapter; it adds nothing by default.
 */
public abstract class CommunityAdapterBase {
}
