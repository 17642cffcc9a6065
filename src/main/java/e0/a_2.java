package e0;

import androidx.core.graphics.ColorUtils;

/** AndroidX's ColorUtils under its obfuscated name; hands on to androidx.core.graphics.ColorUtils. */
public final class a_2 {

    private a_2() {}

    /** setAlphaComponent. */
    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
