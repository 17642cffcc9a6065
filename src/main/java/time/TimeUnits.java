package time;

import kotlin.time.DurationUnit;

/** Kotlin's DurationUnit under the name the toolbar files import; each constant holds the real kotlin.time.DurationUnit. */
public final class TimeUnits {
    public static final TimeUnits SECONDS = new TimeUnits(DurationUnit.SECONDS);

    public final DurationUnit unit;

    private TimeUnits(DurationUnit unit) {
        this.unit = unit;
    }
}
