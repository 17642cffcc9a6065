package io;

import org.threeten.bp.temporal.ChronoUnit;

/** ThreeTen's ChronoUnit under its obfuscated name; its constants are the real ones. */
public final class b_2 {
    public static final ChronoUnit SECONDS = ChronoUnit.SECONDS;

    private b_2() {
    }
}
