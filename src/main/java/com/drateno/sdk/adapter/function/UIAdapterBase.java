package com.drateno.sdk.adapter.function;

/**
 * The base of a channel's UI adapter; it adds nothing by default.
 */
public abstract class UIAdapterBase {
}
