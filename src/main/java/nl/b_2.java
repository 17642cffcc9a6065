package nl;

/** kotlin-reflect's DescriptorEquivalenceForOverrides defaults under its obfuscated name (a decompiled library piece); b is the default callable equivalence, which holds for no pair. */
public final class b_2 {
    public static final vj.c_2 b = (first, second) -> Boolean.FALSE;

    private b_2() {
    }
}
