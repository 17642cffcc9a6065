package time;

/** ThreeTen's Duration under the name the SDK files import; hands on to org.threeten.bp.Duration (a and plus are its private create and plus). */
public class Duration {
    public static final Duration ZERO = new Duration(org.threeten.bp.Duration.ZERO);

    public final org.threeten.bp.Duration value;
    public final long seconds;
    public final int nanos;

    protected Duration(org.threeten.bp.Duration value) {
        this.value = value;
        this.seconds = value.getSeconds();
        this.nanos = value.getNano();
    }

    public static Duration ofSeconds(long seconds) {
        return new Duration(org.threeten.bp.Duration.ofSeconds(seconds));
    }

    public static Duration ofHours(long hours) {
        return new Duration(org.threeten.bp.Duration.ofHours(hours));
    }

    public static Duration a(int nanoAdjustment, long seconds) {
        return new Duration(org.threeten.bp.Duration.ofSeconds(seconds, nanoAdjustment));
    }

    public Duration plus(long secondsToAdd, long nanosToAdd) {
        return new Duration(value.plusSeconds(secondsToAdd).plusNanos(nanosToAdd));
    }

    public long toMillis() {
        return value.toMillis();
    }
}
