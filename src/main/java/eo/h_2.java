package eo;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalUnit;

import time.LocalDateTime;
import time.LocalTime;
import time.ZoneOffset;

/**
 * ThreeTen's LocalDateTime under its obfuscated name; hands on to org.threeten.bp.LocalDateTime.
 * d is MIN, q now(), r now(clock), c the time, l toEpochSecond, i until, k isSupported, b getLong,
 * a with(field, value); parse is LocalDateTime.parse for the JSON adapter.
 */
public class h_2 extends LocalDateTime {
    public static final h_2 d = new h_2(org.threeten.bp.LocalDateTime.MIN);

    public final LocalTime c;

    protected h_2(org.threeten.bp.LocalDateTime value) {
        super(value);
        this.c = time;
    }

    public static h_2 q() {
        return new h_2(org.threeten.bp.LocalDateTime.now());
    }

    public static h_2 r(a_2 clock) {
        return new h_2(org.threeten.bp.LocalDateTime.now(clock.value));
    }

    public static h_2 parse(CharSequence text, DateTimeFormatter formatter) {
        return new h_2(org.threeten.bp.LocalDateTime.parse(text, formatter));
    }

    public long l(ZoneOffset offset) {
        return value.toEpochSecond(offset.offset);
    }

    public long i(h_2 endExclusive, TemporalUnit unit) {
        try {
            return value.until(endExclusive.value, unit);
        } catch (DateTimeException e) {
            throw new c_2(e.getMessage(), e);
        }
    }

    public boolean k(TemporalField field) {
        return value.isSupported(field);
    }

    public long b(TemporalField field) {
        try {
            return value.getLong(field);
        } catch (DateTimeException e) {
            throw new c_2(e.getMessage(), e);
        }
    }

    public h_2 a(long newValue, TemporalField field) {
        try {
            return new h_2(value.with(field, newValue));
        } catch (DateTimeException e) {
            throw new c_2(e.getMessage(), e);
        }
    }
}
