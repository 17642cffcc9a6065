/*
 * Supplies the chat screen's colors and background styles. Each color getter reads the
 * repository's current theme on every call, so the values follow the active theme instead of being
 * cached.
 */
package app.recompose;

import android.content.Context;
import android.graphics.Color;

import styles.KeyboardBackgroundStyles;
import colors.ColorTools;
import app.themes2.KeyboardThemeResources;
import app.themes2.KeyboardThemesRepository;
import app.theme2.ThemeRepository;
import util.Checks;

public final class ChatStyles {
    public final KeyboardThemesRepository repo;
    public final KeyboardBackgroundStyles keyboardBackgroundStyles;
    public final Context context;

    public ChatStyles(Context context, KeyboardThemesRepository repo, KeyboardBackgroundStyles keyboardBackgroundStyles) {
        Checks.requireParameter(repo, "repo");
        Checks.requireParameter(keyboardBackgroundStyles, "keyboardBackgroundStyles");
        Checks.requireParameter(context, "context");
        this.repo = repo;
        this.keyboardBackgroundStyles = keyboardBackgroundStyles;
        this.context = context;
    }

    public final KeyboardThemeResources getColorScheme() {
        // repo must be a ThemeRepository; any other KeyboardThemesRepository makes this cast
        // throw.
        ThemeRepository r = (ThemeRepository) repo;
        return r.currentTheme();
    }

    public final int getTextColor() {
        KeyboardThemeResources colorScheme = getColorScheme();
        return colorScheme.textColor();
    }

    /**
     * Returns the text color with its alpha cut to 10%. An alpha of 255 gives (int)(255 × 10 ×
     * 0.01) = 25, so the hint is nearly transparent.
     */
    public final int getHintColor() {
        KeyboardThemeResources colorScheme = getColorScheme();
        int color = colorScheme.textColor();
        return ColorTools.setAlpha(color, (int) (Color.alpha(color) * 10 * 0.01F));
    }
}
