package bm;

/** kotlin-reflect's TypeAttributes under its obfuscated name (a decompiled library piece). */
public interface v0_2 {
    boolean isEmpty();
}
