package tuples;

/** Kotlin's Pair under another name, with its fields open; see jj.Pair. */
public final class KeyValue extends jj.Pair {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
