package text;

import kotlin.text.StringsKt;

/** Kotlin's startsWith under an invented name; hands on to kotlin-stdlib. */
public final class StringExt {

    private StringExt() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
