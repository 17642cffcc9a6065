package abcbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import kotlin.jvm.internal.Intrinsics;

import app.themes2.KeyboardThemesRepository;
import res.DrawableLoader;

/** Colours and drawables of the keyboard's abc bar, read from the selected theme on every call. */
public final class AbcBarStyles {
    public final KeyboardThemesRepository repo;
    public final Context context;

    public AbcBarStyles(KeyboardThemesRepository repo, Context context) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(context, "context");
        this.repo = repo;
        this.context = context;
    }

    /** The active-item shape tinted with the theme's misc elements colour; a colour of 0 keeps the shape's own. */
    public final Drawable createBackground() {
        int color = this.repo.getSelectedThemeSettings().getMiscElementsColor();
        Drawable drawable = DrawableLoader.load(this.context, "context", this.context, R.drawable.mocha_kb_abc_active_item_shape);
        if (color != 0) {
            drawable.setTint(color);
        }
        return drawable;
    }

    /** The colour of the abc bar's items. */
    public final int textColor() {
        return this.repo.getSelectedThemeSettings().getAbcItemsColor();
    }

    /** The abc items colour at 10% of its alpha. */
    public final int getDividerColor() {
        int color = this.repo.getSelectedThemeSettings().getAbcItemsColor();
        return ColorUtils.setAlphaComponent(color, (int) (Color.alpha(color) * 10 * 0.01F));
    }

    /** The background of a selected item: the active-item shape. */
    public final Drawable getSelectedBackground() {
        return createBackground();
    }

    /** The text colour of an unselected item: the abc items colour. */
    public final int getTextColor() {
        return this.repo.getSelectedThemeSettings().getAbcItemsColor();
    }
}
