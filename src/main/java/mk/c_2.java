package mk;

/** kotlin-reflect's CallableMemberDescriptor.Kind under its obfuscated name (a decompiled library piece). */
public enum c_2 {
    DECLARATION,
    FAKE_OVERRIDE,
    DELEGATION,
    SYNTHESIZED
}
