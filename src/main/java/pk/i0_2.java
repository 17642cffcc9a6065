package pk;

/** kotlin-reflect's PackageFragmentDescriptorImpl under its obfuscated name (a decompiled library piece); f is its fqName. */
public abstract class i0_2 implements mk.g0_2 {
    public final kl.c_2 f;

    protected i0_2(kl.c_2 fqName) {
        this.f = fqName;
    }
}
