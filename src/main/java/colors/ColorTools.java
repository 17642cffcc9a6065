package colors;

import androidx.core.graphics.ColorUtils;

/** AndroidX's ColorUtils colour helpers under an invented name; hands on to androidx.core.graphics.ColorUtils. */
public final class ColorTools {

    private ColorTools() {}

    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
