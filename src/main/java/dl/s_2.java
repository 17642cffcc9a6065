package dl;

/** kotlin-reflect's JvmType.Array under its obfuscated name (a decompiled library piece); i is the element type. */
public final class s_2 extends v_2 {
    public final v_2 i;

    public s_2(v_2 elementType) {
        this.i = elementType;
    }
}
