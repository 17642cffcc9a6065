package eo;

import time.ZonedDateTime;

/** ThreeTen's ZonedDateTime under its obfuscated name; o(instant, zone) is ZonedDateTime.ofInstant. */
public class v_2 extends ZonedDateTime {
    protected v_2(org.threeten.bp.ZonedDateTime value) {
        super(value);
    }

    public static v_2 o(f_2 instant, s_2 zone) {
        return new v_2(org.threeten.bp.ZonedDateTime.ofInstant(instant.value, zone.value));
    }
}
