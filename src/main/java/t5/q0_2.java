package t5;

/** The string and hash helpers that R8 shares among Kotlin data classes' toString and hashCode, under an obfuscated name. */
public final class q0_2 {
    private q0_2() {
    }

    /** (hash + value's hash code, 0 for null) * multiplier: one step of a data class hashCode. */
    public static int r(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends the last value and the closing text, and gives the string. */
    public static String u(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing text, and gives the string. */
    public static String v(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
