package ij;

/** javax.inject.Provider under a second name; the same as ij.a_2. */
public interface Provider<T> extends a_2<T> {
}
