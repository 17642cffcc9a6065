package io;

import org.threeten.bp.temporal.ChronoField;

/** ThreeTen's ChronoField under its obfuscated name; its constants are the real ones. */
public final class a_2 {
    public static final ChronoField NANO_OF_SECOND = ChronoField.NANO_OF_SECOND;

    private a_2() {
    }
}
