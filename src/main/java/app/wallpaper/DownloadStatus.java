package app.wallpaper;

/** Which screen a wallpaper is set on; the ordinal is what the set task switches on. */
public enum DownloadStatus {
    Home,
    Lock,
    Both
}
