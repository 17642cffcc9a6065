package work;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.isBlank under an invented name; hands on to kotlin.text.StringsKt. */
public final class AudioLog {
    private AudioLog() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
