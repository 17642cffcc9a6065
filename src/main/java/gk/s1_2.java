package gk;

/** kotlin-reflect's ReflectionObjectRenderer under its obfuscated name (a decompiled library piece): a is its renderer, d renderType. */
public final class s1_2 {
    public static final ml.k_2 a = ml.k_2.e;

    private s1_2() {
    }

    public static String d(bm.b0_2 type) {
        return a.x(type);
    }
}
