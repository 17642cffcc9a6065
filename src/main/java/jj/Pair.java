package jj;

/** Kotlin's Pair with its fields open; kotlin.Pair is final and hides its fields. */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
