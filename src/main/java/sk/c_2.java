package sk;

/** kotlin-reflect's ReflectClassUtil under its obfuscated name: d is safeClassLoader, the class's loader or the system one. */
public final class c_2 {
    private c_2() {
    }

    public static ClassLoader d(Class<?> type) {
        ClassLoader loader = type.getClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }
}
