package holder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import tracking.DatadogHandle;

/** Dagger's ProviderOfLazy for the live score presenter: each get() gives a new lazy over the presenter's provider. */
public final class LiveScoreHolder implements ii.e_2<DatadogHandle> {
    public final javax.inject.Provider<?> provider;

    public LiveScoreHolder(javax.inject.Provider<?> provider) {
        this.provider = provider;
    }

    @Override
    public DatadogHandle get() {
        Lazy<?> lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
