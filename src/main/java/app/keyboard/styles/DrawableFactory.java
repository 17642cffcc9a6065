/*
 * Loads drawable resources through the stored context and returns each as its own mutated copy,
 * tinted either with a single color or with a color state list.
 */
package app.keyboard.styles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableFactory {
    public final Context context;
    public final KeyboardDrawableStyles styles;

    public DrawableFactory(Context context, KeyboardDrawableStyles styles) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.context = context;
        this.styles = styles;
    }

    public final Drawable getTintedDrawable(int resId, int tint) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // A resource that resolves to no drawable makes checkNotNull throw instead of returning
        // null.
        Intrinsics.checkNotNull(drawable);
        // mutate gives this drawable its own state, so tinting it does not change other drawables
        // loaded from the same resource.
        Drawable mutate = drawable.mutate();
        // A tint of 0 is treated as no tint, leaving the resource's own colors.
        if (tint != 0) {
            mutate.setTint(tint);
        }
        Intrinsics.checkNotNullExpressionValue(mutate, "let(...)");
        return mutate;
    }

    public final Drawable getDrawableWithTintList(int resId, ColorStateList colorStateList) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        Intrinsics.checkNotNull(drawable);
        Drawable mutate = drawable.mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "let(...)");
        mutate.setTintList(colorStateList);
        return mutate;
    }
}
