package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's Charsets under an invented name; hands on to kotlin-stdlib. */
public final class TextEncoding {

    private TextEncoding() {}

    public static final Charset UTF_8 = Charsets.UTF_8;
}
