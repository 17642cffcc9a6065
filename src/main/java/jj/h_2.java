package jj;

/** Kotlin's LazyThreadSafetyMode under its obfuscated name; hands on to kotlin.LazyThreadSafetyMode. */
public final class h_2 {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;
}
