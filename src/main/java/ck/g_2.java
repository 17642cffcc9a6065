package ck;

/** Kotlin's IntRange under an invented name; hands on to kotlin-stdlib. */
public final class g_2 extends e_2 {

    public g_2(int first, int last) {
        super(first, last, 1);
    }
}
