package analytics;

/** A consumer of the app's analytics: events, errors and user properties (the Datadog logger is one). */
public interface AnalyticsListener {
    void onError(Throwable throwable);

    void onEvent(AnalyticsEvent event);

    void setProperty(String key, String value);

    /** The tracker tells its consumers of a property change under this name. */
    default void onPropertyChanged(String name, String value) {
        setProperty(name, value);
    }
}
