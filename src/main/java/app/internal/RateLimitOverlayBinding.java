package app.internal;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.themes2.KeyboardThemeResources;
import app.themes2.KeyboardThemesRepository;


/**
 * The toolbar's theme service: the toolbar colours and background of the theme currently selected
 * in the repository. The theme is read again on every call, so a change of theme shows at the next
 * draw.
 */
public final class RateLimitOverlayBinding {
    public final Context context;
    public final KeyboardThemesRepository repo;
    public final styles.KeyboardBackgroundStyles background;

    public RateLimitOverlayBinding(Context context, KeyboardThemesRepository repo, styles.KeyboardBackgroundStyles background) {
        wi.q_2.q(context, "context");
        wi.q_2.q(repo, "repo");
        wi.q_2.q(background, "background");
        this.context = context;
        this.repo = repo;
        this.background = background;
    }

    public final KeyboardThemeResources getTheme() {
        return this.repo.getSelectedThemeSettings();
    }

    /** The colour of the toolbar's text and icons. */
    public final int textColor() {
        return getTheme().getToolbarItemsColor();
    }

    /** The colour of the toolbar's icons, the same as its text. */
    public final int iconColor() {
        return textColor();
    }

    public final Drawable toolbarBackground() {
        return new ColorDrawable(getTheme().getToolbarBgColor());
    }

    public final Colors colors() {
        return new Colors(getTheme());
    }

    /** The toolbar colours of one theme. */
    public static final class Colors {
        public final KeyboardThemeResources theme;

        public Colors(KeyboardThemeResources theme) {
            this.theme = theme;
        }

        public final int iconColor() {
            return this.theme.getToolbarItemsColor();
        }

        public final int activeColor() {
            return this.theme.getToolbarActiveItemColor();
        }

        /** The colour of the dot drawn on a button that has a notification. */
        public final int notificationColor() {
            return this.theme.getBadStatusColor();
        }
    }
}
