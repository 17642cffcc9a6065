/*
 * Theme-driven styling helpers for the hub. theme() asks the repository for the selected theme
 * settings on every call, and no theme is stored here. createSkeletonDrawable tints the skeleton
 * loader shape with the foreground color at a tenth of its alpha.
 */
package app.mivilor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import kotlin.jvm.internal.Intrinsics;

import res.DrawableLoader;
import styles.KeyboardBackgroundStyles;
import app.themes2.KeyboardThemeResources;
import app.themes2.KeyboardThemesRepository;

public final class MiviLorStyles {
    public final KeyboardThemesRepository repo;
    public final KeyboardBackgroundStyles keyboardBackgroundStyles;
    public final Context context;

    public MiviLorStyles(Context context, KeyboardThemesRepository repo, KeyboardBackgroundStyles keyboardBackgroundStyles) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(keyboardBackgroundStyles, "keyboardBackgroundStyles");
        Intrinsics.checkNotNullParameter(context, "context");
        this.repo = repo;
        this.keyboardBackgroundStyles = keyboardBackgroundStyles;
        this.context = context;
    }

    public final Drawable createSkeletonDrawable() {
        int foregroundColor = theme().foregroundColor();
        // For example, foreground 0xFF112233 has alpha 255, which scales to (int) 25.5 = 25 (0x19)
        // and gives the tint 0x19112233.
        int tint = ColorUtils.setAlphaComponent(foregroundColor, (int) (Color.alpha(foregroundColor) * 10 * 0.01F));
        Context context = this.context;
        Drawable drawable = DrawableLoader.load(context, "context", context, R.drawable.mocha_kb_error_bar_skeleton_loader_shape);
        // A tint of 0 is skipped, which happens, for example, when the foreground color is 0.
        if (tint != 0) {
            drawable.setTint(tint);
        }
        return drawable;
    }

    public final KeyboardThemeResources theme() {
        return this.repo.getSelectedThemeSettings();
    }
}
