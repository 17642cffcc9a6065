/*
 * Each instance builds one kotlin.Lazy in its constructor and routes getValue and isInitialized to
 * it, so the initializer runs on the first getValue, not at construction.
 */
package jj;

/** Kotlin's SynchronizedLazyImpl under its obfuscated name; hands on to kotlin.LazyKt.lazy. */
public class n_2 implements g_2 {
    private final kotlin.Lazy<Object> delegate;

    public n_2(kotlin.jvm.functions.Function0 initializer) {
        delegate = kotlin.LazyKt.lazy(initializer);
    }

    /**
     * The mode sets locking; with PUBLICATION, racing threads may each run the initializer, but
     * one result is kept.
     */
    public n_2(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        delegate = kotlin.LazyKt.lazy(mode, initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
