package lk;

import java.util.HashMap;

/**
 * kotlin-reflect's JavaToKotlinClassMap under its obfuscated name (a decompiled library piece): k maps each read-only
 * collection's fq name to its mutable counterpart's; f is mapJavaToKotlin, whose table is not part of this build.
 */
public final class d_2 {
    public static final HashMap<kl.c_2, kl.c_2> k = new HashMap<>();

    static {
        String[] names = {"Iterable", "Iterator", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry"};
        for (String name : names) {
            int dot = name.lastIndexOf('.');
            String mutable = (dot < 0 ? "" : "Mutable" + name.substring(0, dot + 1)) + "Mutable" + name.substring(dot + 1);
            k.put(new kl.c_2("kotlin.collections." + name), new kl.c_2("kotlin.collections." + mutable));
        }
    }

    private d_2() {
    }

    public static kl.b_2 f(kl.c_2 fqName) {
        throw new UnsupportedOperationException("kotlin-reflect's Java-to-Kotlin class table is not part of this build");
    }
}
