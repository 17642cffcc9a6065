/*
 * Static pass-throughs to Kotlin string extensions; endsWith and replace are always case-sensitive
 * here, while j1 and M1 take ignoreCase from the caller.
 */
package km;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class n_2 {

    private n_2() {}

    /** contains */
    public static boolean j1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** endsWith(char) */
    public static boolean l1(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** endsWith(suffix) */
    public static boolean m1(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** isBlank */
    public static boolean v1(CharSequence text) {
        // Blank means empty or only whitespace, so "" and "  " both give true.
        return StringsKt.isBlank(text);
    }

    /** replace */
    public static String G1(String text, String oldValue, String newValue) {
        // Replaces every occurrence, case-sensitively: ("aXaX", "X", "-") gives "a-a-".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** requireNonNegativeLimit, as split checks its limit */
    public static void H1(int limit) {
        // Zero is accepted; -1 throws, and the message ends in "-1".
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** startsWith */
    public static boolean M1(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** trim */
    public static CharSequence V1(CharSequence text) {
        // Removes leading and trailing characters for which Char.isWhitespace is true.
        return StringsKt.trim(text);
    }
}
