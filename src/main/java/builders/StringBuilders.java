package builders;

/** Kotlin's compiler-generated string building (StringBuilder appends of the parts in turn) under an invented name. */
public final class StringBuilders {

    private StringBuilders() {}

    /** a StringBuilder holding the parts in turn */
    public static StringBuilder create(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    /** a StringBuilder holding the text */
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /** appends the parts in turn */
    public static StringBuilder append(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** appends the parts in turn and gives the whole text */
    public static String appendToString(StringBuilder builder, Object... parts) {
        return append(builder, parts).toString();
    }
}
