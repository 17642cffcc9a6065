package analytics;

/**
 * The app's analytics sink: events and user properties go through it to the registered listeners.
 * {@link app.keyboard.AnalyticsTracker} implements it.
 */
public interface Analytics {

    /** Posts the event without forcing it. */
    void post(AnalyticsEvent event);

    /** Posts the event, handing {@code force} on to its delivery. */
    void postEvent(AnalyticsEvent event, boolean force);

    /** Stores a user property; a null value removes it. */
    void setProperty(String name, String value);

    /** Same as {@link #post}, under the name some callers use. */
    default void track(AnalyticsEvent event) {
        post(event);
    }

    /** Same as {@link #post}, under the name some callers use. */
    default void logEvent(AnalyticsEvent event) {
        post(event);
    }

    /** Same as {@link #postEvent}, under the name some callers use. */
    default void track(AnalyticsEvent event, boolean force) {
        postEvent(event, force);
    }

    /** Same as {@link #postEvent}, under the name some callers use. */
    default void send(AnalyticsEvent event, boolean force) {
        postEvent(event, force);
    }

    /**
     * Reports a prompt sent to the text-generation API: its length and the chat topic, as the
     * "openai_text_received" event reports the answer.
     */
    default void logOpenAiTextSent(int charCount, String sessionId) {
        AnalyticsEvent event = new AnalyticsEvent("openai_text_sent");
        event.put("char_count", charCount);
        event.put("session_id", sessionId);
        track(event);
    }
}
