package color;

import androidx.core.graphics.ColorUtils;

/** ColorUtils.setAlphaComponent under an invented name: the colour with its alpha replaced (0 to 255). */
public final class AlphaColors {
    private AlphaColors() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
