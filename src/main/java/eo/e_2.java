package eo;

import time.Duration;

/** ThreeTen's Duration under its obfuscated name: b is ofHours, c ofMinutes, e ofSeconds(seconds, nanos), g toMillis, field b the seconds. */
public class e_2 extends Duration {
    public final long b;

    protected e_2(org.threeten.bp.Duration value) {
        super(value);
        this.b = seconds;
    }

    public static e_2 b(long hours) {
        return new e_2(org.threeten.bp.Duration.ofHours(hours));
    }

    public static e_2 c(long minutes) {
        return new e_2(org.threeten.bp.Duration.ofMinutes(minutes));
    }

    public static e_2 e(long seconds, long nanoAdjustment) {
        return new e_2(org.threeten.bp.Duration.ofSeconds(seconds, nanoAdjustment));
    }

    public long g() {
        return toMillis();
    }
}
