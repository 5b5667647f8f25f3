package com.drateno.sdk.adapter.entity;

/**
 * The game's player as the host knows it.
 */
public class User {
}
