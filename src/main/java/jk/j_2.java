package jk;

/** kotlin-reflect's KotlinBuiltIns under its obfuscated name (a decompiled library piece): f is getAnyType, j getBuiltInClassByName, l the built-ins module. */
public interface j_2 {
    bm.h0_2 f();

    mk.g_2 j(names.Name name);

    /** getBuiltInClassByFqName */
    mk.g_2 j(names.FqName fqName);

    descriptors.ModuleHandle l();

    /** A @NotNull result that came out null (index 11: the built-ins package scope). */
    static void reportNull(int index) {
        throw new IllegalStateException("@NotNull result " + index + " of KotlinBuiltIns must not be null");
    }
}
