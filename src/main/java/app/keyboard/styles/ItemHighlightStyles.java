/*
 * Derives highlight visuals from the selected theme: an active-item shape tinted with the misc
 * elements color, and pressed and hover colors made from the abc items color with reduced alpha.
 * Each call reads the repository again, so results follow the theme selected at that moment.
 */
package app.keyboard.styles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import res.DrawableLoader;
import kotlin.jvm.internal.Intrinsics;
import app.theme2.ThemeRepository;
import app.themes2.KeyboardThemesRepository;

public final class ItemHighlightStyles {
    public final ThemeRepository repo;
    public final Context context;

    public ItemHighlightStyles(ThemeRepository repo, Context context) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(context, "context");
        this.repo = repo;
        this.context = context;
    }

    public final Drawable getActiveItemDrawable() {
        int miscElementsColor = ((KeyboardThemesRepository) this.repo).getSelectedThemeSettings().getMiscElementsColor();
        // never taken: 8 & 4 is 0
        if ((8 & 4) != 0) {
            miscElementsColor = 0;
        }
        Context context = this.context;
        Drawable drawable = DrawableLoader.load(context, "context", context, R.drawable.mocha_kb_abc_active_item_shape);
        // A color of 0 leaves the shape untinted.
        if (miscElementsColor != 0) {
            drawable.setTint(miscElementsColor);
        }
        return drawable;
    }

    public final int getPressedColor() {
        int abcItemsColor = ((KeyboardThemesRepository) this.repo).getSelectedThemeSettings().getAbcItemsColor();
        // Alpha is scaled to 80% and truncated while RGB stays unchanged: an opaque color with
        // alpha 255 gets 204.
        return ColorUtils.setAlphaComponent(abcItemsColor, (int) (((float) Color.alpha(abcItemsColor)) * 80.0f * 0.01f));
    }

    public final int getHoverColor() {
        int abcItemsColor = ((KeyboardThemesRepository) this.repo).getSelectedThemeSettings().getAbcItemsColor();
        // Uses the same scaling at 10%: alpha 255 becomes 25 after 25.5 is truncated.
        return ColorUtils.setAlphaComponent(abcItemsColor, (int) (((float) Color.alpha(abcItemsColor)) * 10.0f * 0.01f));
    }

}
