package bm;

/** kotlin-reflect's UnwrappedType under its obfuscated name (a decompiled library piece): a simple or a flexible type. */
public interface r1_2 {
}
