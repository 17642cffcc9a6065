package services;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import app.themes2.KeyboardThemesRepository;

/**
 * The keyboard background styles that the theme and styles services are built with; it reads the
 * selected theme from the repository.
 */
public final class ThemeLookup implements storage.Store, styles.KeyboardBackgroundStyles {
    public final KeyboardThemesRepository repo;

    public ThemeLookup(KeyboardThemesRepository repo) {
        wi.q_2.q(repo, "repo");
        this.repo = repo;
    }

    /** The theme's keyboard background colour, made opaque. */
    @Override
    public ColorDrawable getBackgroundDrawable() {
        int color = this.repo.getSelectedThemeSettings().getKeyboardBackgroundColor();
        return new ColorDrawable(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
