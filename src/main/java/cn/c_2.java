package cn;

/** kotlinx.serialization's PolymorphicKind under its obfuscated name (a decompiled library piece); b is SEALED. */
public final class c_2 {
    public static final c_2 b = new c_2("SEALED");

    public final String name;

    private c_2(String name) {
        this.name = name;
    }
}
