package app.themes;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionSorts;

import util.Intrinsics;

/**
 * Holds the default and downloaded themes shown in the themes panel.
 */
public final class ThemeState {

    public final ArrayList downloadedThemes = new ArrayList();
    public List defaultThemes;
    /**
     * Reset to zero once an empty result arrives while placeholders are showing.
     */
    public int count; // number of placeholder items appended to the list

    /**
     * Returns the downloaded themes followed by the default themes.
     */
    public final ArrayList getThemes() {
        // getThemes must not run before defaultThemes is set, or it throws with this field name.
        String message = "defaultThemes";
        List defaults = this.defaultThemes;
        if (defaults == null) {
            Intrinsics.w0(message);
            throw null;
        }
        // Downloaded themes come first, so a newly downloaded theme sits at the top.
        return CollectionSorts.plus(downloadedThemes, defaults);
    }
}
