package mk;

/** kotlin-reflect's ClassDescriptor under its obfuscated name (a decompiled library piece), a descriptors.ClassDescriptor; o is getDefaultType, i getTypeConstructor. */
public interface g_2 extends l_2, descriptors.ClassDescriptor {
    bm.h0_2 o();

    /** getTypeConstructor */
    Object i();
}
