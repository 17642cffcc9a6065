package platform;

import android.os.Build;

import java.util.Objects;

/** ExoPlayer's Util under an invented name: the platform's SDK level and null-safe equality. */
public final class CompatUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private CompatUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
