/*
 * Contract for the three drawables a theme offers: icon, landscape wallpaper and portrait
 * wallpaper.
 */
package app.theme2;

import android.graphics.drawable.Drawable;

public interface ThemeDrawables {
    Drawable getIcon();

    Drawable getLandscape();

    Drawable getPortrait();
}
