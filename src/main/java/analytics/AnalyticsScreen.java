package analytics;

/** The screens of the keyboard's settings panel, as its events name them. */
public final class AnalyticsScreen {
    public static final AnalyticsEventType LANGUAGES = new AnalyticsEventType("settings", "languages");
    public static final AnalyticsEventType PREFERENCES = new AnalyticsEventType("settings", "preferences");
    public static final AnalyticsEventType CORRECTION = new AnalyticsEventType("settings", "correction");

    private AnalyticsScreen() {
    }
}
