package app.styles;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.internal.RateLimitOverlayBinding;

/** The keyboard's icons, tinted in the toolbar colours of the selected theme. */
public final class KeyboardIcons {
    public final Context context;
    public final RateLimitOverlayBinding colors;

    public KeyboardIcons(Context context, RateLimitOverlayBinding colors) {
        this.context = context;
        this.colors = colors;
    }

    /** A tint of 0 leaves the icon as drawn. */
    public final Drawable getIcon(int drawableRes, int tint) {
        Drawable drawable = ContextCompat.getDrawable(this.context, drawableRes).mutate();
        if (tint != 0) {
            drawable.setTint(tint);
        }
        return drawable;
    }
}
