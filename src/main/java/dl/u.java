package dl;

/** kotlin-reflect's JvmType.Primitive under its obfuscated name (a decompiled library piece); i is the primitive, null for void. */
public final class u extends v_2 {
    public final sl.c_2 i;

    public u(sl.c_2 primitive) {
        this.i = primitive;
    }
}
