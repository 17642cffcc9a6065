package injection;

import inject.InstanceSource;

/** Dagger's DoubleCheck.provider under an invented name; hands on to ii.b_2. */
public final class Memoizer {
    private Memoizer() {
    }

    public static <T> InstanceSource<T> memoize(javax.inject.Provider<T> provider) {
        ij.a_2<T> scoped = ii.b_2.b(provider);
        return scoped::get;
    }
}
