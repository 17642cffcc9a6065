/*
 * Null and equality checks passed one-to-one to kotlin.jvm.internal.Intrinsics, plus
 * coroutine-context cancellation through the inherited cancelContext, and decoding of a single hex
 * digit.
 */
package util;

/** Kotlin's Intrinsics under another name; hands on to kotlin.jvm.internal.Intrinsics. */
public class Checks extends Intrinsics {
    /**
     * requireParameter and checkParameter run the same check, which throws when value is null and
     * names paramName in the message.
     */
    public static void requireParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireResult(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void cancel(kotlin.coroutines.CoroutineContext context) {
        cancelContext(context);
    }

    /** okio's hex digit decoding: the value of one hex digit, either case. */
    public static int hexDigitValue(char c) {
        // Each range maps to 0 to 15. For example, '7' gives 7, while 'c' and 'C' both give 12;
        // any other char, such as 'g', throws.
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
