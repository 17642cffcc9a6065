package app.livescore.ui;

import android.content.Context;

import wi.q_2;

import app.theme2.ThemeRepository;

import app.themes2.KeyboardThemeResources;
import app.themes2.KeyboardThemesRepository;

import app.livescore.styles.KeyboardBackgroundStyles;

/**
 * Exposes the currently selected keyboard theme and the colors derived from it.
 */
public final class ThemeStyles {
    public final KeyboardBackgroundStyles backgroundStyles;
    public final Context context;
    public final KeyboardThemesRepository repo;

    public ThemeStyles(Context context, KeyboardThemesRepository keyboardThemesRepository, KeyboardBackgroundStyles keyboardBackgroundStyles) {
        q_2.q(keyboardThemesRepository, "repo");
        q_2.q(keyboardBackgroundStyles, "keyboardBackgroundStyles");
        q_2.q(context, "context");
        this.repo = keyboardThemesRepository;
        this.backgroundStyles = keyboardBackgroundStyles;
        this.context = context;
    }

    /**
     * The accent color is the keyboard text color, so accented text matches plain text.
     */
    public final int getAccentColor() {
        return getTheme().getKeyboardTextColor();
    }

    /**
     * Reads the repository on every call, so a theme change shows at the next bind without
     * caching.
     */
    public final KeyboardThemeResources getTheme() {
        return ((ThemeRepository) this.repo).getSelectedThemeSettings();
    }
}
