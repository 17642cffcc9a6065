package ij;

/** javax.inject.Provider under its obfuscated name; a subtype of it, so its values flow into Dagger. */
public interface a_2<T> extends javax.inject.Provider<T> {
}
