package a7;

/** Kotlin's string-template helper under an obfuscated name: z joins a prefix and a value. */
public final class m1_2 {
    private m1_2() {
    }

    /** prefix + value */
    public static String z(String prefix, Object value) {
        return prefix + value;
    }
}
