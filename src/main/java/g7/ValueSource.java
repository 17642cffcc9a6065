package g7;

/** A source of values that a kind-3 TaggedHolder holds. */
public interface ValueSource {
}
