package database;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesCallbacks;

/** The main app graph's provider of the themes screens' callback holder: a new one each get(). */
public final class DbQueries {
    private DbQueries() {
    }

    public static final ij.a_2 provider = ThemesCallbacks::new;
}
