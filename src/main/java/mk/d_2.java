package mk;

import java.util.Collection;

/** kotlin-reflect's CallableMemberDescriptor under its obfuscated name (a decompiled library piece); m is getOverriddenDescriptors. */
public interface d_2 extends b_2 {
    c_2 getKind();

    Collection<? extends d_2> m();
}
