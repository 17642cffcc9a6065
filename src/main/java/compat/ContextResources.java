package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat resource lookups under an invented name; hands on to androidx.core.content.ContextCompat. */
public final class ContextResources {

    private ContextResources() {}

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
