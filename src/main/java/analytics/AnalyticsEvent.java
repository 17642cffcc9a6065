package analytics;

import events.AnalyticsEventFactory;

import java.util.LinkedHashMap;

/**
 * One analytics event: its name, the log level it is reported at (4 is android.util.Log.INFO) and
 * its parameters, in the order they were put.
 */
public final class AnalyticsEvent {

    /** The builders of the usual events; callers reach it under each of these names. */
    public static final AnalyticsEventFactory Companion = new AnalyticsEventFactory();
    public static final AnalyticsEventFactory FACTORY = Companion;
    public static final AnalyticsEventFactory factory = Companion;
    public static final AnalyticsEventFactory DEFAULT_CATEGORY = Companion;

    public final String name;
    public final int level;
    public final LinkedHashMap params = new LinkedHashMap();

    public AnalyticsEvent(String name, int level) {
        this.name = name;
        this.level = level;
    }

    public AnalyticsEvent(String name) {
        this(name, 4);
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public void putParam(String key, Object value) {
        put(key, value);
    }

    public void putAttribute(String key, Object value) {
        put(key, value);
    }

    public void addParam(String key, Object value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(int value, String key) {
        put(key, value);
    }

    /** An action on a screen, e.g. a button tap; value and position are optional. */
    public static AnalyticsEvent create(String action, AnalyticsEventType screen) {
        return AnalyticsEventFactory.create(action, screen, null, null);
    }

    public static AnalyticsEvent create(String action, AnalyticsEventType screen, String value) {
        return AnalyticsEventFactory.create(action, screen, value, null);
    }

    public static AnalyticsEvent create(String action, AnalyticsEventType screen, String value, Integer position) {
        return AnalyticsEventFactory.create(action, screen, value, position);
    }

    public static AnalyticsEvent linkEvent(String action, AnalyticsEventType screen, String url, Integer position) {
        return AnalyticsEventFactory.create(action, screen, url, position);
    }

    public static AnalyticsEvent themeEvent(String themeId, AnalyticsEventType screen, Integer position) {
        return AnalyticsEventFactory.create(themeId, screen, null, position);
    }

    /** A screen shown; value is optional. */
    public static AnalyticsEvent create(AnalyticsEventType screen, String value) {
        return AnalyticsEventFactory.create(screen, value);
    }

    public static AnalyticsEvent ofType(AnalyticsEventType screen, String value) {
        return AnalyticsEventFactory.create(screen, value);
    }

    public static AnalyticsEvent fromScreen(AnalyticsEventType screen, String value) {
        return AnalyticsEventFactory.create(screen, value);
    }

    public static AnalyticsEvent screenOpened(AnalyticsEventType screen, String value) {
        return AnalyticsEventFactory.create(screen, value);
    }
}
