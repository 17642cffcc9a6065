package themestore;

/** The store that the app graph's theme repository reads. */
public interface ThemeStore {
}
