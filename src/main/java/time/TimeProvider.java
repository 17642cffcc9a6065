package time;

/** Datadog's default time provider under the name the Datadog setup imports; the one instance the configuration is given. */
public final class TimeProvider {
    public static final TimeProvider INSTANCE = new TimeProvider();

    private TimeProvider() {
    }
}
