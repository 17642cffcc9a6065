package timezone;

import java.util.concurrent.atomic.AtomicBoolean;

/** ThreeTenABP's AndroidThreeTen under another name: whether the zone rules loader was installed in this process. */
public final class TimeZoneSetup {
    public static final AtomicBoolean initialized = new AtomicBoolean();

    private TimeZoneSetup() {
    }
}
