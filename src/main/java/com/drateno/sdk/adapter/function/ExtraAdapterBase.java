package com.drateno.sdk.adapter.function;

/**
 * The base of a channel's extra adapter; it adds nothing by default.
 */
public abstract class ExtraAdapterBase {
}
