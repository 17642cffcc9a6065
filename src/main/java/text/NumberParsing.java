package text;

import kotlin.text.StringsKt;

/** Kotlin's toDoubleOrNull under an invented name; hands on to kotlin-stdlib. */
public final class NumberParsing {

    private NumberParsing() {}

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
