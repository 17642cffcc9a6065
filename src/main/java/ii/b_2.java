package ii;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/** Dagger's dagger.internal.DoubleCheck under its obfuscated name; hands on to the real DoubleCheck. */
public final class b_2<T> implements ij.a_2<T>, ij.Provider<T> {
    public final javax.inject.Provider<T> doubleCheck;

    public b_2(javax.inject.Provider<T> doubleCheck) {
        this.doubleCheck = doubleCheck;
    }

    @Override
    public T get() {
        return doubleCheck.get();
    }

    /** DoubleCheck.lazy(provider), as the lazy type the graph's callers take (gi.a_2). */
    public static <T> lazy.LazyValue<T> a(javax.inject.Provider<T> provider) {
        Lazy<T> lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }

    /** DoubleCheck.provider(provider). */
    public static <T> ij.a_2<T> b(javax.inject.Provider<T> provider) {
        return provider instanceof b_2 ? (b_2<T>) provider : new b_2<>(DoubleCheck.provider(provider));
    }
}
