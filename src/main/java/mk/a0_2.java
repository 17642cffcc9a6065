package mk;

/** kotlin-reflect's Modality under its obfuscated name (a decompiled library piece). */
public enum a0_2 {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
