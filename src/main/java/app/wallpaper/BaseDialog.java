package app.wallpaper;

/** The view of WallpaperController: the dialog that offers where to set the wallpaper. */
public interface BaseDialog {
}
