package dl;

/** kotlin-reflect's JvmType.Object under its obfuscated name (a decompiled library piece); i is the internal name. */
public final class t_2 extends v_2 {
    public final String i;

    public t_2(String internalName) {
        this.i = internalName;
    }
}
