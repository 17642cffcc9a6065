package cn;

/** kotlinx.serialization's SerialKind under its obfuscated name (a decompiled library piece): the kind of a descriptor, by name. */
public class h_2 {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }
}
