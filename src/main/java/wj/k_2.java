package wj;

import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;
import org.threeten.bp.jdk8.Jdk8Methods;

/** A merged helper under its obfuscated name: K is ThreeTen's Jdk8Methods.requireNonNull, f its compareLongs, S is DrawableCompat.setTint. */
public final class k_2 {
    private k_2() {
    }

    public static <T> T K(T value, String parameterName) {
        return Jdk8Methods.requireNonNull(value, parameterName);
    }

    public static int f(long first, long second) {
        return Jdk8Methods.compareLongs(first, second);
    }

    public static void S(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
