package colorfilter;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/** The API 29 colour-filter calls, split out by the build (an outline class); hands on to android.graphics.BlendModeColorFilter. */
public final class BlendFilterCompat {
    private BlendFilterCompat() {
    }

    /** The class-loading guard of the outline; nothing to do here. */
    public static void ensureAvailable() {
    }

    public static ColorFilter create(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
