package eo;

import time.Instant;

/** ThreeTen's Instant under its obfuscated name: n is ofEpochMilli, o is ofEpochSecond(seconds, nanos), s is toEpochMilli. */
public class f_2 extends Instant {
    protected f_2(org.threeten.bp.Instant value) {
        super(value);
    }

    public static f_2 n(long epochMilli) {
        return new f_2(org.threeten.bp.Instant.ofEpochMilli(epochMilli));
    }

    public static f_2 o(long epochSecond, long nanoAdjustment) {
        return new f_2(org.threeten.bp.Instant.ofEpochSecond(epochSecond, nanoAdjustment));
    }

    public long s() {
        return toEpochMilli();
    }
}
