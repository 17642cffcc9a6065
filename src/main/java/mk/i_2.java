package mk;

/** kotlin-reflect's ClassifierDescriptor under its obfuscated name (a decompiled library piece); o is getDefaultType. */
public interface i_2 extends l_2 {
    bm.h0_2 o();
}
