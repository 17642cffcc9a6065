package mk;

/** kotlin-reflect's ClassDescriptor under its obfuscated name (a decompiled library piece), a descriptors.ClassDescriptor; o is getDefaultType, i getTypeConstructor. */
public interface g_2 extends l_2, descriptors.ClassDescriptor {
    bm.h0_2 o();

    /** getTypeConstructor */
    bm.b1_2 i();

    /** getUnsubstitutedMemberScope */
    ul.m_2 A0();

    /** getMemberScope(substitution) */
    ul.m_2 w0(bm.e1_2 substitution);
}
