/*
 * Supplies the keyboard theme's toolbar logo and its portrait and landscape wallpapers as
 * Drawables, using the resource names held in a KeyboardConfigTheme. Each name is resolved with
 * getIdentifier as a drawable in the app's own package. The logo falls back to the default theme's
 * toolbar logo, and each wallpaper falls back to a bundled image when no name is configured.
 * Resources are captured once in the constructor, and every getter reads the config again on each
 * call.
 */
package app.theme2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import defaults.DefaultThemeFactory;

import app.themes2.DefaultKeyboardTheme;

public final class ResourceThemeDrawables implements ThemeDrawables {
    public final Context context;
    public final KeyboardConfigTheme config;
    /**
     * Built once from DefaultThemeFactory.INSTANCE; getIcon casts its getValue() result to
     * DefaultKeyboardTheme, so it must yield that type.
     */
    public final jj.n_2 fallbackIcon;
    public final Resources resources;

    public ResourceThemeDrawables(Context context, KeyboardConfigTheme keyboardConfigTheme) {
        wi.q_2.q(context, "context");
        this.context = context;
        this.config = keyboardConfigTheme;
        // Used by the wallpaper getters to read the preview corner dimension and passed on with
        // the id; getIcon asks the context for resources again instead.
        this.resources = context.getResources();
        DefaultThemeFactory factory = DefaultThemeFactory.INSTANCE;
        this.fallbackIcon = new jj.n_2(factory);
    }

    @Override
    public final Drawable getIcon() {
        Drawable drawable = null;
        Drawable logo = null;
        String logoName = this.config.getKb_toolbar_items_logo();
        // A null logo name skips the lookup and goes straight to the default logo.
        if (logoName != null) {
            Context context = this.context;
            wi.q_2.q(context, "context");
            // getIdentifier returns 0 when the package has no drawable of that name, for example
            // when the config names a logo that is not bundled in the app.
            int identifier = context.getResources().getIdentifier(logoName, "drawable", context.getPackageName());
            try {
                drawable = dk.f0_2.v0(context, identifier);
            } catch (Exception e) {
                // A missing drawable falls back to the default theme logo.
            }
            logo = drawable;
        }
        // Reached when no name was configured, and also when the lookup gave null or threw.
        if (logo == null) {
            logo = ((DefaultKeyboardTheme) this.fallbackIcon.getValue()).getToolbarLogo();
        }
        return logo;
    }

    @Override
    public final Drawable getLandscape() {
        int drawableId;
        Resources res = this.resources;
        wi.q_2.p(res, "res");
        // Null means the config names no landscape wallpaper, so the bundled landscape image id is
        // used instead.
        String key = this.config.getKb_wallpaper_landscape();
        if (key != null) {
            Context context = this.context;
            wi.q_2.q(context, "<this>");
            drawableId = context.getResources().getIdentifier(key, "drawable", context.getPackageName());
        } else {
            drawableId = R.drawable.mocha_kb_wallpaper_landscape_image;
        }
        // getDimension returns the preview corner value already scaled to pixels as a float, and
        // it is handed on together with the chosen id and the resources.
        return wi.q_2.m0(res.getDimension(R.dimen.mocha_keyboard_theme_preview_corners), drawableId, res);
    }

    @Override
    public final Drawable getPortrait() {
        int drawableId;
        Resources res = this.resources;
        wi.q_2.p(res, "res");
        // Resolved the same way as getLandscape, but with the portrait key and the bundled
        // portrait image.
        String key = this.config.getKb_wallpaper_portrait();
        if (key != null) {
            Context context = this.context;
            wi.q_2.q(context, "<this>");
            drawableId = context.getResources().getIdentifier(key, "drawable", context.getPackageName());
        } else {
            drawableId = R.drawable.mocha_kb_wallpaper_portrait_image;
        }
        return wi.q_2.m0(res.getDimension(R.dimen.mocha_keyboard_theme_preview_corners), drawableId, res);
    }
}
