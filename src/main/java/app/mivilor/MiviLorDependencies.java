/*
 * Bundles the API client, cache store and KeyboardSupport instance that MiviLorScreen hands to the
 * presenter, and holds MochaServiceProvider.DISPATCHER wrapped in a jj.n_2 as lazyClient.
 */
package app.mivilor;

import mivilor.cache.MiviLorCacheStore;

import com.qualeren.keyboard.miviLor.internal.MiviLorApiClient;

import kotlin.jvm.internal.Intrinsics;

import app.vibes.MochaServiceProvider;
import app.mocha.support.KeyboardSupport;

public final class MiviLorDependencies {
    public final MiviLorApiClient apiClient;
    public final MiviLorCacheStore cache;
    public final KeyboardSupport analyticsTracker;
    public final jj.n_2 lazyClient;

    public MiviLorDependencies(MiviLorApiClient miviLorApiClient, MiviLorCacheStore cache, KeyboardSupport keyboardSupport) {
        // Only cache is null-checked; the API client and KeyboardSupport are stored even when they
        // are null.
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.apiClient = miviLorApiClient;
        this.cache = cache;
        this.analyticsTracker = keyboardSupport;
        MochaServiceProvider localeService = MochaServiceProvider.DISPATCHER;
        this.lazyClient = new jj.n_2(localeService);
    }
}
