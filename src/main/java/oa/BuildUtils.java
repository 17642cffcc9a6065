package oa;

/**
 * Build-wide theme flags that the theme repository reads and sets.
 */
public final class BuildUtils {
    /** The theme pickers offer a bordered variant of each theme, so bordered themes are on in this build. */
    public static boolean borderedThemesEnabled = true;

    /** Set once the user selects a theme. */
    public static boolean themeChanged;

    private BuildUtils() {
    }
}
