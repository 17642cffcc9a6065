package time;

import org.threeten.bp.Clock;

/** ThreeTen's Clock.SystemClock under the name the SDK files import; hands on to Clock.system(zone). */
public class SystemClock {
    public final eo.s_2 zone;
    public final Clock value;

    public SystemClock(eo.s_2 zone) {
        this.zone = zone;
        this.value = Clock.system(zone.value);
    }
}
