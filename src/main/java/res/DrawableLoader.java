package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/** Loads a drawable resource that must exist; the second argument names the context parameter for the null check. */
public final class DrawableLoader {

    private DrawableLoader() {}

    public static Drawable load(Context checked, String parameterName, Context context, int resId) {
        Intrinsics.checkNotNullParameter(checked, parameterName);
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }
}
