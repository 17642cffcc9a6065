package kl;

/** kotlin-reflect's FqName under its obfuscated name (a decompiled library piece); a names.FqName. */
public final class c_2 extends names.FqName {
    public c_2(String name) {
        super(name);
    }
}
