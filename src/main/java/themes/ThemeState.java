package themes;

/**
 * A theme's state in the keyboard's themes panel: the applied theme, one on the device, one to download, one
 * downloading. The themes button's tap branches on the ordinal: the first two show the theme, Downloadable downloads
 * it, Downloading does nothing.
 */
public enum ThemeState {
    Applied,
    Available,
    Downloadable,
    Downloading
}
