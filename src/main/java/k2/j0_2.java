package k2;

import kotlin.text.StringsKt;

/** Kotlin's string helpers (StringsKt) under an obfuscated name; hands on to kotlin.text.StringsKt. */
public final class j0_2 {

    private j0_2() {}

    /** isBlank(CharSequence) */
    public static boolean a0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
