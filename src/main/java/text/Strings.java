package text;

import builders.StringBuilders;

/**
 * Kotlin's compiler-generated string helpers under an invented name: string concatenation, and the cast to a
 * type that no value has, after which the callers throw.
 */
public final class Strings {

    private Strings() {}

    /** the parts concatenated in turn */
    public static String concat(Object... parts) {
        return StringBuilders.create(parts).toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String n(Object... parts) {
        return concat(parts);
    }

    public static String concatSql(Object... parts) {
        return concat(parts);
    }

    public static String buildMessage(Object... parts) {
        return concat(parts);
    }

    public static String wrap(Object... parts) {
        return concat(parts);
    }

    /** a StringBuilder holding the parts in turn */
    public static StringBuilder builder(Object... parts) {
        return StringBuilders.create(parts);
    }

    /** the cast to a type that no value has: any value but null fails it */
    public static void checkCast(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName() + " cannot be cast");
        }
    }

    public static void check(Object value) {
        checkCast(value);
    }

    public static void verify(Object value) {
        checkCast(value);
    }

    public static void consume(Object value) {
        checkCast(value);
    }

    public static void reportUnexpected(Object value) {
        checkCast(value);
    }

    public static void unexpectedValue(Object value) {
        checkCast(value);
    }
}
