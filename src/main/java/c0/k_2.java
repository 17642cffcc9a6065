/*
 * Static pass-throughs to ContextCompat for loading a drawable and checking a permission; the
 * private constructor keeps the class from being instantiated.
 */
package c0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

/** AndroidX ContextCompat under its obfuscated name. */
public final class k_2 {
    private k_2() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Gives PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, as ContextCompat does.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
