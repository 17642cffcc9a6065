package sk;

/** kotlin-reflect's ReflectClassUtil under its obfuscated name: d is safeClassLoader, the class's loader or the system one; b is desc, the class's JVM descriptor. */
public final class c_2 {
    private c_2() {
    }

    public static ClassLoader d(Class<?> type) {
        ClassLoader loader = type.getClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }

    public static String b(Class<?> type) {
        if (type.isPrimitive()) {
            switch (type.getName()) {
                case "boolean": return "Z";
                case "char": return "C";
                case "byte": return "B";
                case "short": return "S";
                case "int": return "I";
                case "float": return "F";
                case "long": return "J";
                case "double": return "D";
                default: return "V";
            }
        }
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
