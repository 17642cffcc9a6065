package inject;

/** Dagger's DoubleCheck.provider under an invented name; hands on to ii.b_2. */
public final class CachedProvider {
    private CachedProvider() {
    }

    public static <T> ij.a_2<T> wrap(javax.inject.Provider<T> provider) {
        return ii.b_2.b(provider);
    }
}
