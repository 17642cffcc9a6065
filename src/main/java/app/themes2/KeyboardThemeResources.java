package app.themes2;

import android.graphics.drawable.Drawable;

/**
 * Colours and drawables a keyboard theme exposes; loadThemeAttributes fills them before the
 * getters are used.
 */
public interface KeyboardThemeResources {
    Drawable getBackground();
    Drawable getPreview();
    Drawable getPreviewBordered();
    Drawable getPreviewSmall();
    Drawable getToolbarLogo();
    int getAbcBarBackgroundColor();
    int getAbcItemsColor();
    int getBadStatusColor();
    int getKeyboardBackgroundColor();
    int getKeyboardCardsColor();
    int getKeyboardTextColor();
    default int textColor() { return getKeyboardTextColor(); }
    default int getTextColor() { return getKeyboardTextColor(); }
    int getKeybordersBgColor();
    int getKeybordersTextColor();
    int getNoKeybordersTextColor();
    int getMainColorForegroundColor();
    /** What is drawn on the keyboard's background and cards (the social hub's texts and icons, the more screen's): its text colour. */
    default int foregroundColor() { return getKeyboardTextColor(); }
    default int getForegroundColor() { return getKeyboardTextColor(); }
    default int getPrimaryColor() { return getKeyboardTextColor(); }
    int getMainElementsColor();
    /** The chat's accent colour: the robot icon, the user's bubbles and the topic dividers. */
    default int getPrimary() { return getMainElementsColor(); }
    /** The text on the accent colour. */
    default int getText() { return getMainColorForegroundColor(); }
    /** The chat's rate-limit overlay and its icon and message. */
    default int overlayColor() { return getKeyboardCardsColor(); }
    default int overlayContentColor() { return getKeyboardTextColor(); }
    int getMiscElementsColor();
    int getSecondaryElementsColor();
    int getToolbarActiveItemColor();
    int getToolbarBgColor();
    int getToolbarItemsColor();
    int getWarningStatusColor();
    void loadThemeAttributes();
}
