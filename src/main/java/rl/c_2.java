package rl;

/** kotlin-reflect's DescriptorUtils (module helpers) under its obfuscated name (a decompiled library piece); e is getBuiltIns, j getModule, i the module's type refiner. */
public final class c_2 {
    private c_2() {
    }

    public static jk.j_2 e(mk.l_2 descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect's module descriptors are not part of this build");
    }

    public static Object j(mk.l_2 descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect's module descriptors are not part of this build");
    }

    public static Object i(Object module) {
        throw new UnsupportedOperationException("kotlin-reflect's module descriptors are not part of this build");
    }
}
