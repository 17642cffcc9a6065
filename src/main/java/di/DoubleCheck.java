/*
 * Wraps a provider so its value is computed once and cached, using double-checked locking on this
 * instance; the static helpers avoid wrapping a provider twice.
 */
package di;

import javax.inject.Provider;

import java.util.Objects;

import lazy.LazyValue;

public final class DoubleCheck implements Provider, LazyValue {
    /**
     * Sentinel that marks "no cached value", so a provider result of null is still cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider delegate;

    public DoubleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    public static LazyValue lazy(Provider provider) {
        if (provider instanceof LazyValue) {
            return (LazyValue) provider;
        }
        return new DoubleCheck((Provider) Objects.requireNonNull(provider));
    }

    public static Provider provider(Provider provider) {
        // Throws NullPointerException for a null provider; an existing DoubleCheck is returned as
        // is.
        provider.getClass();
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    // The delegate may re-enter get() through a dependency cycle and store a value
                    // first; a different result from the outer call is rejected.
                    obj = this.delegate.get();
                    Object obj3 = this.instance;
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Dropping the delegate after caching releases it, since get() never calls it
                    // again.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
