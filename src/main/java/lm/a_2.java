package lm;

/**
 * Kotlin's kotlin.time.Duration under its obfuscated name. Java holds a Duration as a long; here that long is the
 * duration in whole milliseconds (kj.j_2.p0 makes one), so c, inWholeMilliseconds, hands it back.
 */
public final class a_2 {
    private a_2() {
    }

    /** inWholeMilliseconds */
    public static long c(long duration) {
        return duration;
    }
}
