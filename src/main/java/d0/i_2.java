package d0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX core's ResourcesCompat.Api21Impl under its obfuscated name: a is getDrawable, handing on to ResourcesCompat. */
public final class i_2 {
    private i_2() {
    }

    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
