package app.themes.model;

import app.themes2.KeyboardTheme2;

/** A theme in the keyboard's themes list, bundled or downloadable. */
public final class ThemeEntry implements StyledItem {
    public final KeyboardTheme2 theme;

    public ThemeEntry(KeyboardTheme2 theme) {
        this.theme = theme;
    }
}
