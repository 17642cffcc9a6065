package tuples;

/** Kotlin's Pair under another name, with its fields open; see jj.Pair. */
public final class ValuePair extends jj.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
