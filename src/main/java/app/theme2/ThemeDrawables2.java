/*
 * Wraps another ThemeDrawables with colours taken from a BundledKeyboardTheme and builds layered
 * preview images from them. getIcon, getLandscape and getPortrait forward to the wrapped object.
 * The two jj.n_2 holders are built over PreviewDrawableLambda, which calls back into those same
 * getters. getPreviewBackground picks one holder by the isPortrait flag. createPreviewLayers
 * stacks a rounded solid background, a base image and tinted overlay resources into one
 * LayerDrawable.
 */
package app.theme2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;

public final class ThemeDrawables2 implements ThemeDrawables {
    public final ThemeDrawables themeDrawables;
    public final Context context;
    public final Resources resources;
    /**
     * Selects which holder getPreviewBackground reads, fixed at construction.
     */
    public final boolean isPortrait;
    public final int backgroundColor;
    public final int keyColor;
    public final int keyBorderColor;
    public final int keyTextColor;
    public final jj.n_2 portraitDrawable;
    public final jj.n_2 landscapeDrawable;
    public final int iconColor;
    /**
     * Always equal to keyBorderColor; it is kept separate so the bordered preview can name its own
     * tint.
     */
    public final int keyBorderTint;

    public ThemeDrawables2(final Context context, final boolean isPortrait2, final BundledKeyboardTheme themeData, final ThemeDrawables themeDrawables) {
        wi.q_2.q(context, "context");
        this.context = context;
        this.isPortrait = isPortrait2;
        this.themeDrawables = themeDrawables;

        final Resources res = context.getResources();
        this.resources = res;

        // Field names differ from the theme's names: backgroundColor comes from
        // keyboardCardsColor, keyColor from keyboardBackgroundColor, keyBorderColor from
        // miscElementsColor, keyTextColor from mainColorForegroundColor and iconColor from
        // keybordersBgColor.
        final int backgroundColor = themeData.keyboardCardsColor;
        this.backgroundColor = backgroundColor;

        final int keyColor = themeData.keyboardBackgroundColor;
        this.keyColor = keyColor;

        final int keyBorderColor = themeData.miscElementsColor;
        this.keyBorderColor = keyBorderColor;

        final int keyTextColor = themeData.mainColorForegroundColor;
        this.keyTextColor = keyTextColor;

        final int iconColor = themeData.keybordersBgColor;
        this.iconColor = iconColor;
        this.keyBorderTint = keyBorderColor;

        // PreviewDrawableLambda returns landscape for index 0 and portrait otherwise, so index 1
        // feeds the portrait holder and index 0 the landscape one.
        this.portraitDrawable = new jj.n_2(new PreviewDrawableLambda(this, 1));
        this.landscapeDrawable = new jj.n_2(new PreviewDrawableLambda(this, 0));
    }

    /**
     * The layer order is the drawing order: the background rectangle is at the bottom, base comes
     * next, and each pair follows in argument order, so later overlays cover earlier ones.
     */
    public final LayerDrawable createPreviewLayers(final Drawable base, final jj.j_2... layers) {
        ArrayList arrayList = new ArrayList();
        // The dimension is read as whole pixels and widened to float for setCornerRadius.
        float i = this.context.getResources().getDimensionPixelSize(R.dimen.mocha_theme_preview_background_corner);
        // Both gradient stops use the same colour, so the rectangle is a solid fill with rounded
        // corners.
        int[] colors = new int[] {this.backgroundColor, this.backgroundColor};
        GradientDrawable backgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        backgroundDrawable.setCornerRadius(i);
        arrayList.add(backgroundDrawable);
        arrayList.add(base);
        jj.j_2[] layers1 = layers;

        for (jj.j_2 pair : layers1) {
            // pair.b holds a drawable resource id and pair.c holds its tint colour, as the callers
            // in ThemePreview pass them.
            int resId = ((Number) pair.b).intValue();
            ThreadLocal a = d0.p_2.a;
            Drawable d = d0.i_2.a(resources, resId, null);

            // If a resource does not resolve, or mutate yields null, that overlay is skipped
            // silently, and the result then has fewer layers than pairs passed.
            if (d != null) {
                // mutate gives this drawable its own state, so setTint does not recolour other
                // drawables loaded from the same resource.
                Drawable mutateDrawable = d.mutate();
                if (mutateDrawable != null) {
                    Drawable mutableDrawable = mutateDrawable;

                    int tintColor = ((Number) pair.c).intValue();
                    mutableDrawable.setTint(tintColor);

                    arrayList.add(mutableDrawable);
                }
            }
        }

        return new LayerDrawable((Drawable[]) arrayList.toArray(new Drawable[0]));
    }

    public final Drawable getPreviewBackground() {
        return this.isPortrait ? (Drawable) this.portraitDrawable.getValue() : (Drawable) this.landscapeDrawable.getValue();
    }

    @Override
    public final Drawable getIcon() {
        return this.themeDrawables.getIcon();
    }

    @Override
    public final Drawable getLandscape() {
        return this.themeDrawables.getLandscape();
    }

    @Override
    public final Drawable getPortrait() {
        return this.themeDrawables.getPortrait();
    }
}
