package time;

/** ThreeTen's Instant under the name the SDK files import; hands on to org.threeten.bp.Instant. */
public class Instant {
    public final org.threeten.bp.Instant value;

    protected Instant(org.threeten.bp.Instant value) {
        this.value = value;
    }

    public static Instant ofEpochMilli(long epochMilli) {
        return new Instant(org.threeten.bp.Instant.ofEpochMilli(epochMilli));
    }

    public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
        return new Instant(org.threeten.bp.Instant.ofEpochSecond(epochSecond, nanoAdjustment));
    }

    public long toEpochMilli() {
        return value.toEpochMilli();
    }
}
