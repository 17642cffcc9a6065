package wallpapers;

/** Where the wallpaper list's load stands: nothing loaded yet, or loaded with no wallpapers (reloaded on reconnect). */
public enum LoadState {
    None,
    EmptyList
}
