package gk;

/** kotlin-reflect's descriptor utilities under their obfuscated name (a decompiled library piece). */
public final class v1_2 {
    private v1_2() {
    }

    /** toJavaClass: the Java class of a class descriptor; these descriptors carry none, so none is known. */
    public static Class<?> j(mk.g_2 descriptor) {
        return null;
    }
}
