package text;

import java.nio.charset.Charset;

/** Kotlin's Charsets under an invented name; hands on to kotlin-stdlib. */
public final class Charsets {

    private Charsets() {}

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    /** the charset Kotlin's String(ByteArray) decodes with */
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
