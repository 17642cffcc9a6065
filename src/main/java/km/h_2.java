package km;

import java.util.regex.Pattern;

/** Kotlin's Regex under an invented name; hands on to kotlin-stdlib. */
public class h_2 {

    /** the native pattern */
    public final Pattern b;

    private final kotlin.text.Regex regex;

    public h_2(String pattern) {
        regex = new kotlin.text.Regex(pattern);
        b = regex.toPattern();
    }

    /** replace */
    public final String c(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
