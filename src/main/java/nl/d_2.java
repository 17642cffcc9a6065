package nl;

/** kotlin-reflect's DescriptorUtils under its obfuscated name (a decompiled library piece); g is getFqNameSafe, o isLocal. */
public final class d_2 {
    private d_2() {
    }

    public static kl.c_2 g(mk.l_2 descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect's descriptor tree is not part of this build");
    }

    public static boolean o(mk.l_2 descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect's descriptor tree is not part of this build");
    }
}
