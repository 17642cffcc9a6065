package kl;

/** kotlin-reflect's Name under its obfuscated name (a decompiled library piece); a names.Name, g is Name.identifier. */
public final class f_2 extends names.Name {
    private f_2(String identifier) {
        super(identifier);
    }

    public static f_2 g(String identifier) {
        return new f_2(identifier);
    }
}
