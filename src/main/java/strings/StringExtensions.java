package strings;

import java.util.List;

import text.StringUtilsKt;

/** Kotlin's StringsKt helpers under another invented name; see text.StringUtilsKt. */
public final class StringExtensions {

    private StringExtensions() {}

    public static String replace(String text, String oldValue, String newValue) {
        return StringUtilsKt.replace(text, oldValue, newValue);
    }

    /** split; a limit of 0 means no limit */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringUtilsKt.split(text, delimiters, limit, mask);
    }
}
