package wallpapers;

/** Where the wallpaper list's load stands: nothing loaded yet, loaded with no wallpapers (reloaded on reconnect), loading, or loaded. */
public enum LoadState {
    None,
    EmptyList,
    Loading,
    Loaded
}
