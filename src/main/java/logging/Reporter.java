package logging;

/** Timber's facade under another invented name, for reporting an unexpected state; see Logger. */
public final class Reporter extends Logger {
    public static final Reporter INSTANCE = new Reporter();

    private Reporter() {
    }

    /** Logged as a warning. */
    public void report(String message) {
        warn(message);
    }
}
