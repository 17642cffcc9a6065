/*
 * Loads vibes off the caller's thread. Each fetch method builds a loader bound to this repository,
 * which gives it the database holder and Moshi, and runs the loader's load inside withContext on
 * the injected IO dispatcher. The method returns whatever that suspending call yields.
 */
package com.qualeren.sdk.vibes;

import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

import coroutines.ViewUtilsKt;

import kotlin.coroutines.Continuation;

import coroutines.IoDispatcher;

import com.squareup.moshi.Moshi;

public final class VibeRepository {
    public final DatabaseHolder proxy;
    public final Moshi moshi;
    public final IoDispatcher ioDispatcher;

    public VibeRepository(DatabaseHolder proxy, Moshi moshi, IoDispatcher ioDispatcher) {
        this.proxy = proxy;
        this.moshi = moshi;
        this.ioDispatcher = ioDispatcher;
    }

    public final Object fetchVibes(Vibe.Type type, Continuation continuation) {
        AllVibesPackLoader loader = new AllVibesPackLoader(this, type);
        // The block ignores its scope and passes only the inner continuation to load.
        return ViewUtilsKt.withContext(continuation, ioDispatcher, (scope, loaderContinuation) -> loader.load(loaderContinuation));
    }

    public final Object fetchVibesByQuery(Vibe.Type type, String queryTerm, Continuation continuation) {
        // The query term goes to the loader unchanged, and this method does no null or empty check
        // on it.
        VibesByTypeLoader loader = new VibesByTypeLoader(this, type, queryTerm);
        return ViewUtilsKt.withContext(continuation, ioDispatcher, (scope, loaderContinuation) -> loader.load(loaderContinuation));
    }
}
