package pk;

/** kotlin-reflect's ModuleAwareClassDescriptor under its obfuscated name (a decompiled library piece); d0 is getUnsubstitutedMemberScope(refiner), H getMemberScope(substitution, refiner). */
public abstract class d0_2 implements mk.g_2 {
    public abstract ul.m_2 d0(cm.h_2 refiner);

    public abstract ul.m_2 H(bm.e1_2 substitution, cm.h_2 refiner);
}
