/*
 * Each get() returns DoubleCheck.lazy of the wrapped provider, so a provider that is not already
 * lazy yields a fresh caching wrapper on every call.
 */
package di;

import javax.inject.Provider;

public final class LazyProvider implements Provider {
    public final Provider provider;

    public LazyProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return DoubleCheck.lazy(this.provider);
    }
}
