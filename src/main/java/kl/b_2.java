package kl;

/** kotlin-reflect's ClassId under its obfuscated name (a decompiled library piece); b is asSingleFqName. */
public final class b_2 {
    public final c_2 fqName;

    public b_2(c_2 fqName) {
        this.fqName = fqName;
    }

    public c_2 b() {
        return fqName;
    }
}
