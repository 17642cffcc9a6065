package themerepo;

import themestore.ThemeStore;

/** The theme repository of the app graph, over its store. */
public final class ThemeRepository {
    public final ThemeStore store;

    public ThemeRepository(ThemeStore store) {
        this.store = store;
    }
}
