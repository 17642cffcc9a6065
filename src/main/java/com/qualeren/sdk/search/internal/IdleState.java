/*
 * SearchState with no fields; INSTANCE is one shared instance, and with no equals override,
 * equality is by identity.
 */
package com.qualeren.sdk.search.internal;

public final class IdleState implements SearchState {
    public static final IdleState INSTANCE = new IdleState();
}
