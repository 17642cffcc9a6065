package collections;

import kotlin.time.DurationUnitKt;

import time.TimeUnits;

/** Kotlin's value.toDuration(unit).inWholeMilliseconds under another name; hands on to kotlin.time's DurationUnit conversion. */
public final class DelayKt {
    private DelayKt() {
    }

    public static long toMillis(long value, TimeUnits unit) {
        return DurationUnitKt.toTimeUnit(unit.unit).toMillis(value);
    }
}
