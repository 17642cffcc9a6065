package eo;

import time.Duration;

/** ThreeTen's Duration under the name the sync files import: ofSeconds and ofDays hand on to org.threeten.bp.Duration. */
public class TimeSpan extends Duration {
    protected TimeSpan(org.threeten.bp.Duration value) {
        super(value);
    }

    public static TimeSpan ofSeconds(long seconds) {
        return new TimeSpan(org.threeten.bp.Duration.ofSeconds(seconds));
    }

    public static TimeSpan ofDays(long days) {
        return new TimeSpan(org.threeten.bp.Duration.ofDays(days));
    }
}
