/*
 * Gives colours and a skeleton placeholder drawable read from the keyboard theme currently
 * selected in the repository. Every getter goes through getTheme, which asks the repository afresh
 * on each call. The exception is a Colors object, which keeps the theme it was built with.
 */
package app.livescore.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import wi.q_2;

import app.theme2.ThemeRepository;

import app.themes2.KeyboardThemeResources;
import app.themes2.KeyboardThemesRepository;

import styles.KeyboardBackgroundStyles;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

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
     * Returns the same value as getTheme().getKeyboardTextColor(), so accent-coloured text and
     * text-coloured tints always match.
     */
    public final int getAccentColor() {
        return getTheme().getKeyboardTextColor();
    }

    public final KeyboardThemeResources getTheme() {
        // The repository passed to the constructor must be a ThemeRepository, since this cast runs
        // on every call and fails otherwise.
        return ((ThemeRepository) this.repo).getSelectedThemeSettings();
    }

    /** The selected theme's colours, as the theme picker reads them. */
    public final KeyboardThemeResources getColors() {
        return getTheme();
    }

    /** The skeleton shape tinted with the text colour at 10% of its alpha, shown until a preview is there. */
    public final Drawable getPlaceholder() {
        int textColor = getTheme().getKeyboardTextColor();
        // An alpha of 200 gives (int) 20.0 = 20, and the colour's red, green and blue are kept.
        int color = ColorUtils.setAlphaComponent(textColor, (int) (Color.alpha(textColor) * 10 * 0.01F));
        // mutate gives this drawable its own state, so tinting it does not change other drawables
        // loaded from the same resource.
        Drawable drawable = ContextCompat.getDrawable(context, com.redraw.keyboard.theme.newkeyboard2018.R.drawable.mocha_kb_error_bar_skeleton_loader_shape).mutate();
        if (color != 0) {
            drawable.setTint(color);
        }
        return drawable;
    }

    /** The themes panel's colours of the selected theme. */
    public final Colors colors() {
        // A new Colors is made on each call around the theme selected at that moment; a Colors
        // held by a caller goes on reading that theme after the selection changes.
        return new Colors(getTheme());
    }

    /** The themes panel's colours of one theme, read from its resources. */
    public static final class Colors {
        public final KeyboardThemeResources theme;

        public Colors(KeyboardThemeResources theme) {
            this.theme = theme;
        }

        /** The tint of the badge icons drawn on a theme. */
        public final int iconColor() {
            return theme.getMainColorForegroundColor();
        }

        public final int downloadableBackgroundColor() {
            return theme.getMiscElementsColor();
        }

        /**
         * The applied background and the progress colour share the main elements colour, and
         * errorTextColor matches iconColor.
         */
        public final int appliedBackgroundColor() {
            return theme.getMainElementsColor();
        }

        public final int progressColor() {
            return theme.getMainElementsColor();
        }

        public final int errorBackgroundColor() {
            return theme.getBadStatusColor();
        }

        public final int errorTextColor() {
            return theme.getMainColorForegroundColor();
        }

        public final int noticeTextColor() {
            return theme.getKeyboardTextColor();
        }

        public final int separatorColor() {
            return theme.getSecondaryElementsColor();
        }
    }
}
