package km;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets under an invented name; hands on to kotlin-stdlib. */
public final class a_2 {

    private a_2() {}

    /** UTF_8 */
    public static final Charset a = Charsets.UTF_8;
}
