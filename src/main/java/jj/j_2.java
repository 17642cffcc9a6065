package jj;

/** Kotlin's Pair under its obfuscated name, with its fields renamed; kotlin.Pair is final and hides its fields. */
public final class j_2 {
    public final Object b;
    public final Object c;

    public j_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
