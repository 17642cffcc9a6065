package app.mapping;

import app.themes2.BundledKeyboardTheme;

/** Functions that map loaded themes for the theme picker. */
public final class ThemeMappers {
    /** The theme as the picker shows it: a bundled keyboard theme. */
    public static final vj.b_2 themeMapper = theme -> (BundledKeyboardTheme) theme;

    private ThemeMappers() {
    }
}
