package fonts;

/** AndroidX's ColorUtils.setAlphaComponent under an invented name; hands on to androidx.core.graphics.ColorUtils. */
public final class ColorUtils {

    private ColorUtils() {}

    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
