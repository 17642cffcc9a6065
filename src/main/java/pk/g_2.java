package pk;

/** kotlin-reflect's TypeAliasDescriptor under its obfuscated name (a decompiled library piece). */
public interface g_2 extends mk.i_2 {
    kl.f_2 getName();
}
