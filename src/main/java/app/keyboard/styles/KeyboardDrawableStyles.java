/*
 * Builds the keyboard's key, pressed-state and background drawables and the matching tint lists
 * from the colors of the selected theme. getColorScheme reads the repository on every use, so each
 * result reflects the theme selected when it is requested. Every state list puts the single-state
 * entry first and the empty catch-all state last. The background falls back to the plain color
 * from ColorBackgroundStyles when the theme has no usable image.
 */
package app.keyboard.styles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import res.DrawableLoader;
import ime.MochaIMEHolder;
import kotlin.jvm.internal.Intrinsics;
import app.themes2.KeyboardThemeResources;
import app.theme2.ThemeRepository;
import app.themes2.KeyboardThemesRepository;

public final class KeyboardDrawableStyles {
    public final Context context;
    public final ThemeRepository repo;
    public final ColorBackgroundStyles backgroundStyles;

    public KeyboardDrawableStyles(Context context, ThemeRepository repo, ColorBackgroundStyles colorBackgroundStyles) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(colorBackgroundStyles, "backgroundStyles");
        this.context = context;
        this.repo = repo;
        this.backgroundStyles = colorBackgroundStyles;
    }

    public static ColorStateList createColorStateList(int color) {
        // The first entry uses the color at half alpha, truncated, so alpha 255 gives 127 while
        // RGB stays; the empty state set matches everything else and keeps the color unchanged.
        return new ColorStateList(new int[][]{new int[]{16842919}, new int[0]}, new int[]{ColorUtils.setAlphaComponent(color, (int) (((float) Color.alpha(color)) * 50.0f * 0.01f)), color});
    }

    public static StateListDrawable createStateDrawable(Drawable pressed, Drawable normal) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first matching entry, so the empty state set must be added
        // after the specific state or it would shadow it.
        stateListDrawable.addState(new int[]{16842919}, pressed);
        stateListDrawable.addState(new int[0], normal);
        return stateListDrawable;
    }

    public final Drawable getKeyDrawable(int tint) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.mocha_keyboard_key);
        Intrinsics.checkNotNull(drawable);
        // Each call loads and mutates its own copy, so alpha or tint set on one key drawable does
        // not spread to another; a tint of 0 leaves the resource colors.
        Drawable mutate = drawable.mutate();
        if (tint != 0) {
            mutate.setTint(tint);
        }
        Intrinsics.checkNotNullExpressionValue(mutate, "let(...)");
        return mutate;
    }

    public final Drawable getBackgroundWithImage(Resources resources, int width, int height) {
        BitmapDrawable bitmapDrawable;
        Intrinsics.checkNotNullParameter(resources, "resources");
        Drawable background = getColorScheme().getBackground();
        ColorBackgroundStyles colorBackgroundStyles = this.backgroundStyles;
        Drawable drawable = null;
        if (background != null) {
            try {
                // The image is rasterized at the requested width and height; any exception during
                // that is swallowed and leads to the plain color fallback.
                bitmapDrawable = new BitmapDrawable(resources, MochaIMEHolder.toBitmap(background, width, height));
            } catch (Exception ignored) {
                bitmapDrawable = null;
            }
            if (bitmapDrawable != null) {
                // The color layer sits beneath the bitmap, so transparent areas of the image show
                // the theme color.
                drawable = new LayerDrawable(new Drawable[]{colorBackgroundStyles.getBackgroundDrawable(), bitmapDrawable});
            }
        }
        if (drawable != null) {
            return drawable;
        }
        return colorBackgroundStyles.getBackgroundDrawable();
    }

    public final ColorStateList getKeyTintList() {
        return createColorStateList(getColorScheme().getMainColorForegroundColor());
    }

    public final StateListDrawable getPressedDrawable() {
        Drawable keyDrawable = getKeyDrawable(getColorScheme().getKeybordersBgColor());
        // Alpha 127 is about half of 255, so the pressed key shows the border background color at
        // roughly 50% opacity.
        keyDrawable.setAlpha(127);
        // The normal state is the full key drawable only for bordered themes; otherwise a
        // ColorDrawable with color 0, which is fully transparent, leaves unpressed keys without a
        // key shape.
        return createStateDrawable(keyDrawable, ((KeyboardThemesRepository) this.repo).isSelectedThemeBordered() ? getKeyDrawable(getColorScheme().getKeybordersBgColor()) : new ColorDrawable(0));
    }

    public final ColorStateList getTextTintList() {
        return createColorStateList(getColorScheme().getKeybordersTextColor());
    }

    public final StateListDrawable getKeyStateDrawable() {
        // Pressed keys use the border background color and unpressed keys the misc elements color.
        return createStateDrawable(getKeyDrawable(getColorScheme().getKeybordersBgColor()), getKeyDrawable(getColorScheme().getMiscElementsColor()));
    }

    public final ColorStateList getPressedTintList() {
        // Unlike createColorStateList, both colors keep their alpha: the border text color for the
        // first state and the main foreground color otherwise.
        return new ColorStateList(new int[][]{new int[]{16842919}, new int[0]}, new int[]{getColorScheme().getKeybordersTextColor(), getColorScheme().getMainColorForegroundColor()});
    }

    public final KeyboardThemeResources getColorScheme() {
        return ((KeyboardThemesRepository) this.repo).getSelectedThemeSettings();
    }

    public final Drawable getSwipeSuggestionDrawable() {
        int miscElementsColor = getColorScheme().getMiscElementsColor();
        // never taken: 8 & 4 is 0
        if ((8 & 4) != 0) {
            miscElementsColor = 0;
        }
        Context context = this.context;
        Drawable drawable = DrawableLoader.load(context, "context", context, R.drawable.mocha_kb_swipe_suggestion_shape);
        // A misc elements color of 0 leaves the shape with its resource colors.
        if (miscElementsColor != 0) {
            drawable.setTint(miscElementsColor);
        }
        return drawable;
    }

}
