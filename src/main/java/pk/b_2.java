package pk;

/** kotlin-reflect's AbstractClassDescriptor under its obfuscated name (a decompiled library piece). */
public abstract class b_2 {
    public abstract kl.f_2 getName();
}
