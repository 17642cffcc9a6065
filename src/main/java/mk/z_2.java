package mk;

/** kotlin-reflect's MemberDescriptor under its obfuscated name (a decompiled library piece); K is isExpect. */
public interface z_2 extends l_2 {
    boolean K();
}
