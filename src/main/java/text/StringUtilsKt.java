/*
 * Static forwards to Kotlin's string functions that fix their optional arguments: matching is
 * case-sensitive unless ignoreCase is passed, char delimiters split with no limit, and the
 * substring functions fall back to the whole text.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class StringUtilsKt {

    private StringUtilsKt() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split; a limit of 0 means no limit */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        // With limit 2, "a,b,c" split on "," gives ["a", "b,c"].
        return StringsKt.split(text, delimiters, false, limit);
    }

    /**
     * When the delimiter is missing, the whole text comes back; "a.b.c" with "." gives "c".
     */
    public static String substringAfterLast(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /**
     * Cuts at the first delimiter: "a.b.c" with "." gives "b.c", and a text without the delimiter
     * comes back unchanged.
     */
    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** removePrefix, prefix first */
    public static String removePrefix(CharSequence prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(regex): whether the regex matches somewhere in the text */
    public static boolean contains(CharSequence text, km.h_2 regex) {
        return regex.b.matcher(text).find();
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * Gives the whole text when n exceeds its length; a negative n throws
     * IllegalArgumentException.
     */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
