package mk;

import java.util.Collection;

/** kotlin-reflect's CallableMemberDescriptor under its obfuscated name (a decompiled library piece); m is getOverriddenDescriptors. */
public interface d_2 extends b_2 {
    c_2 getKind();

    /** getVisibility: one of descriptors.DeclUtils' visibilities */
    Object container();

    Collection<? extends d_2> m();
}
