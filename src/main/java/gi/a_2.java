package gi;

/** Dagger's dagger.Lazy under its obfuscated name; a subtype of it. */
public interface a_2<T> extends dagger.Lazy<T> {
}
