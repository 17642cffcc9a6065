package core;

/** Kotlin's Pair under another name, with its fields open; see jj.Pair. */
public final class Pair2 extends jj.Pair {
    public Pair2(Object first, Object second) {
        super(first, second);
    }
}
