package mk;

/** kotlin-reflect's CallableDescriptor under its obfuscated name (a decompiled library piece); h is getSource. */
public interface b_2 extends l_2 {
    kl.f_2 getName();

    u0_2 h();
}
