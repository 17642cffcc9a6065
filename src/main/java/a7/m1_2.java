package a7;

/** Kotlin's string-template helper under an obfuscated name: z joins a prefix and a value. */
public final class m1_2 {
    private m1_2() {
    }

    /** prefix + value */
    public static String z(String prefix, Object value) {
        return prefix + value;
    }

    /** first + second, as the "Missing required properties" builders join the missing names. */
    public static String n(String first, String second) {
        return first + second;
    }

    /** A null check of the value, as R8 leaves it where a value is only required to be present. */
    public static void w(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
