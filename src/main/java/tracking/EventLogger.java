package tracking;

/** The logger object the config screen's navigation holder keeps beside its analytics. */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }
}
