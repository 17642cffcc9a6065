/*
 * Holds a theme row as plain immutable values. The constructor assigns each of its 27 arguments to
 * the field of the same name and checks none of them. Strings, colours and images are stored
 * exactly as passed, so any conversion or validation has to happen before construction.
 */
package app.norrovia;

/**
 * One row of the "themes" table: the theme's metadata, its 19 colours (columns kb1 to kb19, in
 * constructor order) and the toolbar logo and wallpaper images.
 */
public final class ThemeEntity {
    public final String id;
    public final String version;
    public final int order;
    public final long createdAt;
    public final String name;
    /**
     * primary is kb1 and keyAlt, the last colour field, is kb19, following the constructor order.
     */
    public final int primary;
    public final int secondary;
    public final int iconColour;
    public final int suggestionBackground;
    public final int suggestionBackgroundHighlighted;
    public final int suggestionBackgroundSelected;
    public final int textLight;
    public final int textHalfLight;
    public final int textDark;
    public final int separator;
    public final int keyboardBackground;
    public final int tutorialHighlight;
    public final int actionKeyBackground;
    public final int actionKeyForeground;
    public final int actionKeyHighlighted;
    public final int controlKey;
    public final int change;
    public final int controlIcon;
    public final int keyAlt;
    /**
     * The three image fields keep the caller's arrays, not copies. A later write to one of those
     * arrays shows through this entity even though the field is final.
     */
    public final byte[] icon;
    public final byte[] portrait;
    public final byte[] landscape;

    /**
     * Twenty int parameters sit side by side with nothing to tell them apart at the call site, so
     * arguments must follow this exact order; swapping two colours still compiles and stores each
     * under the other's name.
     */
    public ThemeEntity(String id, String version, int order, long createdAt, String name, int primary, int secondary, int iconColour, int suggestionBackground, int suggestionBackgroundHighlighted, int suggestionBackgroundSelected, int textLight, int textHalfLight, int textDark, int separator, int keyboardBackground, int tutorialHighlight, int actionKeyBackground, int actionKeyForeground, int actionKeyHighlighted, int controlKey, int change, int controlIcon, int keyAlt, byte[] icon, byte[] portrait, byte[] landscape) {
        // Null strings or arrays are stored as given, since no argument is checked.
        this.id = id;
        this.version = version;
        this.order = order;
        this.createdAt = createdAt;
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
        this.iconColour = iconColour;
        this.suggestionBackground = suggestionBackground;
        this.suggestionBackgroundHighlighted = suggestionBackgroundHighlighted;
        this.suggestionBackgroundSelected = suggestionBackgroundSelected;
        this.textLight = textLight;
        this.textHalfLight = textHalfLight;
        this.textDark = textDark;
        this.separator = separator;
        this.keyboardBackground = keyboardBackground;
        this.tutorialHighlight = tutorialHighlight;
        this.actionKeyBackground = actionKeyBackground;
        this.actionKeyForeground = actionKeyForeground;
        this.actionKeyHighlighted = actionKeyHighlighted;
        this.controlKey = controlKey;
        this.change = change;
        this.controlIcon = controlIcon;
        this.keyAlt = keyAlt;
        this.icon = icon;
        this.portrait = portrait;
        this.landscape = landscape;
    }
}
