/*
 * Two four- and two-argument builders do all the work: the first makes a button_tap event, the
 * second a screen_view event, and both call putScreen for the screen fields. Every other public
 * method forwards to one of them. The six-argument forms go through the mask overload, which
 * blanks value or position before forwarding. Changing a key in one of the two builders therefore
 * changes every alias. None of the builders reads the factory instance that the six-argument forms
 * receive.
 */
package events;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

/**
 * Builds the two usual analytics events, {@link AnalyticsEvent#Companion}: an action on a screen
 * ("button_tap": name, screen_name, screen_type, extra, position) and a screen shown ("screen_view":
 * screen_name, screen_type, extra). Parameters that are null are left out. The six-argument forms
 * take a default mask as Kotlin passes it: bit 4 leaves the value out, bit 8 the position.
 */
public final class AnalyticsEventFactory {
    public final int kind;

    public AnalyticsEventFactory() {
        this(0);
    }

    public AnalyticsEventFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Action and the screen name are put as given. Only value, position and screen type are
     * checked for null and then left out.
     */
    public static AnalyticsEvent create(String action, AnalyticsEventType screen, String value, Integer position) {
        AnalyticsEvent event = new AnalyticsEvent("button_tap", 4);
        event.put("name", action);
        putScreen(event, screen);
        if (value != null) {
            event.put("extra", value);
        }
        if (position != null) {
            event.put("position", position);
        }
        return event;
    }

    public static AnalyticsEvent create(AnalyticsEventType screen, String value) {
        AnalyticsEvent event = new AnalyticsEvent("screen_view", 4);
        putScreen(event, screen);
        if (value != null) {
            event.put("extra", value);
        }
        return event;
    }

    /**
     * Screen must not be null, because its fields are read directly. Only screenType is optional.
     */
    private static void putScreen(AnalyticsEvent event, AnalyticsEventType screen) {
        event.put("screen_name", screen.screenName);
        if (screen.screenType != null) {
            event.put("screen_type", screen.screenType);
        }
    }

    /**
     * Each bit is tested on its own. Mask 12 (4|8) gives create(action, screen, null, null). Mask
     * 4 keeps the position but drops the value, and mask 0 passes both through. Bits other than 4
     * and 8 have no effect.
     */
    public static AnalyticsEvent create(AnalyticsEventFactory factory, String action, AnalyticsEventType screen, String value, Integer position, int mask) {
        return create(action, screen, (mask & 4) != 0 ? null : value, (mask & 8) != 0 ? null : position);
    }

    // The same two builders under the names that callers use.

    public static AnalyticsEvent create$default(AnalyticsEventFactory factory, String action, AnalyticsEventType screen, String value, Integer position, int mask) {
        // Each of these aliases passes its mask through unchanged, so all of them drop parameters
        // in the same way.
        return create(factory, action, screen, value, position, mask);
    }

    public static AnalyticsEvent createEvent$default(AnalyticsEventFactory factory, String action, AnalyticsEventType screen, String value, Integer position, int mask) {
        return create(factory, action, screen, value, position, mask);
    }

    public static AnalyticsEvent createSelect$default(AnalyticsEventFactory factory, String action, AnalyticsEventType screen, String value, Integer position, int mask) {
        return create(factory, action, screen, value, position, mask);
    }

    public static AnalyticsEvent createEvent(AnalyticsEventFactory factory, String action, AnalyticsEventType screen, String value, Integer position, int mask) {
        return create(factory, action, screen, value, position, mask);
    }

    public static AnalyticsEvent build(AnalyticsEventFactory factory, String action, AnalyticsEventType screen, String value, Integer position, int mask) {
        return create(factory, action, screen, value, position, mask);
    }

    public static AnalyticsEvent actionEvent(AnalyticsEventFactory factory, String action, AnalyticsEventType screen, String value, Integer position, int mask) {
        return create(factory, action, screen, value, position, mask);
    }

    public static AnalyticsEvent buttonEvent(AnalyticsEventFactory factory, String action, AnalyticsEventType screen, String value, Integer position, int mask) {
        return create(factory, action, screen, value, position, mask);
    }

    /**
     * The URL goes into the "extra" key; a link event is an ordinary button_tap event.
     */
    public static AnalyticsEvent createLinkEvent(String action, AnalyticsEventType screen, String url, Integer position) {
        return create(action, screen, url, position);
    }

    /**
     * The item is sent as the "name" of a button_tap event.
     */
    public static AnalyticsEvent itemSelectedEvent(String item, AnalyticsEventType screen, String value, Integer position) {
        return create(item, screen, value, position);
    }

    /**
     * Every one-value screen alias from here on builds the same screen_view event, with its value
     * under "extra".
     */
    public static AnalyticsEvent screenEvent(AnalyticsEventType screen, String value) {
        return create(screen, value);
    }

    public static AnalyticsEvent screenViewEvent(AnalyticsEventType screen, String value) {
        return create(screen, value);
    }

    public static AnalyticsEvent createForType(AnalyticsEventType screen, String value) {
        return create(screen, value);
    }

    public static AnalyticsEvent createImpressionEvent(AnalyticsEventType screen, String value) {
        return create(screen, value);
    }

    public static AnalyticsEvent createSection(AnalyticsEventType screen, String value) {
        return create(screen, value);
    }

    /**
     * The content type is stored under "extra", like the value in the other screen aliases.
     */
    public static AnalyticsEvent createForContentType(AnalyticsEventType screen, String contentType) {
        return create(screen, contentType);
    }
}
