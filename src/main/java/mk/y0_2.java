package mk;

/** kotlin-reflect's TypeParameterDescriptor under its obfuscated name (a decompiled library piece); p is getIndex. */
public interface y0_2 extends l_2 {
    int p();
}
