package listeners;

/** A marker that the app's screens (activation, sticker and wallpaper fragments) carry; it declares no members. */
public interface WallpaperListener {
}
