package support;

import javax.inject.Provider;

import app.mivilor.MiviLorApiClientFactory;
import app.mivilor.MiviLorProvider;
import mivilor.cache.MiviLorCacheStore;

/** The social hub graph's factory of two inputs; kind 7 pairs the API client factory with the cache store. */
public final class CombinedProvider implements ij.a_2 {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public CombinedProvider(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new MiviLorProvider((MiviLorApiClientFactory) first.get(), (MiviLorCacheStore) second.get());
    }
}
