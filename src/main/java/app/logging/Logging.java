package app.logging;

/** What the decompiled code calls before a log line (see app.livescore.util.DisplayMetricsUtils.prepare); the logging follows at the call site. */
public final class Logging {

    private Logging() {}

    public static void prepare() {
    }
}
