/*
 * Supplies the keyboard background as a ColorDrawable in the selected theme's background color,
 * forced to be fully opaque.
 */
package app.keyboard.styles;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import kotlin.jvm.internal.Intrinsics;
import app.theme2.ThemeRepository;
import app.themes2.KeyboardThemesRepository;

public final class ColorBackgroundStyles implements app.styles.BackgroundStyles {
    public final ThemeRepository repo;

    public ColorBackgroundStyles(ThemeRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }

    public final ColorDrawable getBackgroundDrawable() {
        int keyboardBackgroundColor = ((KeyboardThemesRepository) this.repo).getSelectedThemeSettings().getKeyboardBackgroundColor();
        // Alpha is replaced with 255 while red, green and blue are kept, so a translucent theme
        // color such as 0x80FF0000 draws as 0xFFFF0000.
        return new ColorDrawable(Color.argb(255, Color.red(keyboardBackgroundColor), Color.green(keyboardBackgroundColor), Color.blue(keyboardBackgroundColor)));
    }

}
