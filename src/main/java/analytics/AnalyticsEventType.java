/*
 * Holds the fixed screen identifiers that analytics events carry. Callers pick a constant, and the
 * event builders read its two fields. Most constants name a whole screen and leave the type null.
 * The two activation constants share the name "activation" and differ only in type, and the theme
 * picker is reachable under three field names. The class does not override equals, so two
 * instances built from the same strings compare as different objects.
 */
package analytics;

/**
 * The screen an analytics event happened on: its name and, for a part of that screen (a tab, a
 * filter, an item), its type. Events carry them as "screen_name" and "screen_type".
 */
public final class AnalyticsEventType {

    public static final AnalyticsEventType ACTION = new AnalyticsEventType("action", null);
    public static final AnalyticsEventType ACTIVATION = new AnalyticsEventType("activation", null);
    /**
     * This constant shares the screen name with ACTIVATION, and only the type tells the
     * add-keyboard step from the switch step.
     */
    public static final AnalyticsEventType ACTIVATION_ADD_KEYBOARD = new AnalyticsEventType("activation", "add_keyboard");
    public static final AnalyticsEventType ACTIVATION_SWITCH_KEYBOARD = new AnalyticsEventType("activation", "switch_keyboard");
    /**
     * This is a screen name of its own, not a type under "activation", so it does not match the
     * two constants above.
     */
    public static final AnalyticsEventType ADD_KEYBOARD_SHOWN = new AnalyticsEventType("add_keyboard_shown", null);
    public static final AnalyticsEventType BRAND_SUGGESTION = new AnalyticsEventType("brand_suggestion", null);
    public static final AnalyticsEventType BUTTON = new AnalyticsEventType("button", null);
    public static final AnalyticsEventType BUTTON_TAP = new AnalyticsEventType("button_tap", null);
    public static final AnalyticsEventType CHAT = new AnalyticsEventType("chat", null);
    public static final AnalyticsEventType CHAT_SCREEN = new AnalyticsEventType("chat_screen", null);
    public static final AnalyticsEventType CLIPBOARD = new AnalyticsEventType("clipboard", null);
    public static final AnalyticsEventType CLIPBOARD_SHOWN = new AnalyticsEventType("clipboard_shown", null);
    public static final AnalyticsEventType COLLECT_DATA = new AnalyticsEventType("collect_data", null);
    public static final AnalyticsEventType COLLECT_DATA_VIEWED = new AnalyticsEventType("collect_data_viewed", null);
    /**
     * DEFAULT, EMPTY and NONE send three different names and cannot stand in for one another.
     */
    public static final AnalyticsEventType DEFAULT = new AnalyticsEventType("default", null);
    public static final AnalyticsEventType EMOJI_SEARCH = new AnalyticsEventType("emoji_search", null);
    public static final AnalyticsEventType EMPTY = new AnalyticsEventType("empty", null);
    public static final AnalyticsEventType EXPANDED_BUTTONS = new AnalyticsEventType("expanded_buttons", null);
    public static final AnalyticsEventType GIF = new AnalyticsEventType("gif", null);
    public static final AnalyticsEventType HOME_SCREEN_VIEW = new AnalyticsEventType("home_screen_view", null);
    public static final AnalyticsEventType KEYBOARD_PICKER = new AnalyticsEventType("keyboard_picker", null);
    public static final AnalyticsEventType NIMBUS_IMPRESSION = new AnalyticsEventType("nimbus_impression", null);
    public static final AnalyticsEventType NONE = new AnalyticsEventType("none", null);
    public static final AnalyticsEventType PRODUCT_SUGGESTION = new AnalyticsEventType("product_suggestion", null);
    public static final AnalyticsEventType QUERY = new AnalyticsEventType("query", null);
    public static final AnalyticsEventType QUICK_LINK = new AnalyticsEventType("quick_link", null);
    public static final AnalyticsEventType QUICK_LINK_CLICK = new AnalyticsEventType("quick_link_click", null);
    public static final AnalyticsEventType RECENT_SEARCH = new AnalyticsEventType("recent_search", null);
    public static final AnalyticsEventType RECOMPOSE = new AnalyticsEventType("recompose", null);
    public static final AnalyticsEventType SCREEN_VIEW = new AnalyticsEventType("screen_view", null);
    public static final AnalyticsEventType SEARCH_BOX = new AnalyticsEventType("search_box", null);
    /**
     * The type is null here, while AnalyticsScreen builds separate instances that reuse the name
     * "settings" with a type each.
     */
    public static final AnalyticsEventType SETTINGS = new AnalyticsEventType("settings", null);
    public static final AnalyticsEventType STICKER = new AnalyticsEventType("sticker", null);
    public static final AnalyticsEventType SUGGESTION = new AnalyticsEventType("suggestion", null);
    public static final AnalyticsEventType SUGGESTIONS_SHOWN = new AnalyticsEventType("suggestions_shown", null);
    public static final AnalyticsEventType THEMES = new AnalyticsEventType("themes", null);
    public static final AnalyticsEventType THEMES_BUTTON = new AnalyticsEventType("themes_button", null);
    public static final AnalyticsEventType THEMES_SCREEN = new AnalyticsEventType("themes_screen", null);
    public static final AnalyticsEventType TOOLTIP = new AnalyticsEventType("tooltip", null);
    public static final AnalyticsEventType TOOLTIP_SCREEN = new AnalyticsEventType("tooltip_screen", null);
    public static final AnalyticsEventType WALLPAPER = new AnalyticsEventType("wallpaper", null);
    /**
     * These field names are lower-case and callers use them as they stand. The field named
     * defaults sends "sticker_pack".
     */
    public static final AnalyticsEventType themePicker = new AnalyticsEventType("theme_picker", null);
    public static final AnalyticsEventType defaults = new AnalyticsEventType("sticker_pack", null);

    /** The theme picker, under the other names that callers use. */
    public static final AnalyticsEventType source = themePicker;
    /**
     * This is the same object as themePicker, so an identity comparison against any of the three
     * names matches.
     */
    public static final AnalyticsEventType DEFAULT_SOURCE = themePicker;

    /** Kotlin's companion holder; callers only read it. */
    public static final Companion Companion = new Companion();

    /**
     * Never null for the constants in this class.
     */
    public final String screenName;
    /**
     * Null for every constant in this class except the two activation steps.
     */
    public final String screenType;

    /**
     * The constructor is public, so other classes such as AnalyticsScreen build their own
     * screen-and-type pairs. Nothing here checks for null or empty strings.
     */
    public AnalyticsEventType(String screenName, String screenType) {
        this.screenName = screenName;
        this.screenType = screenType;
    }

    /**
     * Holds no state, and its private constructor leaves the Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
