package ii;

/** A Dagger provider under its obfuscated name, as the live score role of QuickLinksDao holds it; a javax.inject.Provider. */
public interface e_2<T> extends ij.a_2<T> {
}
