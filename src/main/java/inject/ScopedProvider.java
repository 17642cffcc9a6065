package inject;

/** Dagger's DoubleCheck.provider under an invented name; hands on to ii.b_2. */
public final class ScopedProvider {
    private ScopedProvider() {
    }

    public static <T> ij.a_2<T> of(javax.inject.Provider<T> provider) {
        return ii.b_2.b(provider);
    }
}
