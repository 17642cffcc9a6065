package jj;

/** Kotlin's ULong box under its obfuscated name; prints through kotlin.UnsignedKt. */
public final class p_2 {
    public final long b;

    public p_2(long b) {
        this.b = b;
    }

    public static String a(long value) {
        return kotlin.UnsignedKt.ulongToString(value, 10);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).b == b;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(b);
    }
}
