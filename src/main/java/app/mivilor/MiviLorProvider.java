/*
 * Holds the API client factory and the cache, both rejected when null and both final, so one
 * provider always refers to the same factory and cache; the class has no other behaviour.
 */
package app.mivilor;

import mivilor.cache.MiviLorCacheStore;

import kotlin.jvm.internal.Intrinsics;

public final class MiviLorProvider {
    public final MiviLorApiClientFactory apiClientFactory;
    public final MiviLorCacheStore cache;

    public MiviLorProvider(MiviLorApiClientFactory miviLorApiClientFactory, MiviLorCacheStore miviLorCache) {
        Intrinsics.checkNotNullParameter(miviLorApiClientFactory, "miviLorApiClientFactory");
        Intrinsics.checkNotNullParameter(miviLorCache, "miviLorCache");
        this.apiClientFactory = miviLorApiClientFactory;
        this.cache = miviLorCache;
    }
}
