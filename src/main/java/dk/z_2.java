package dk;

/** Kotlin's KVariance under its obfuscated name (a decompiled kotlin-reflect piece). */
public enum z_2 {
    INVARIANT,
    IN,
    OUT
}
