package n0;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/** An API 29 outline class of the release build: makes the BlendModeColorFilter that newer platforms take in place of a PorterDuff mode. */
public final class h_2 {

    private h_2() {}

    /** The outline's class check before the API 29 call; it has nothing left to do. */
    public static void g() {
    }

    public static ColorFilter b(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
