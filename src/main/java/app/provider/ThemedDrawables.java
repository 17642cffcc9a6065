/*
 * Builds theme-tinted drawables and a key text color list from the theme currently selected in the
 * repository. Each method reads the selected theme afresh through getTheme(), so a theme change
 * shows up on the next call. Derived colors pass the text or misc color and a share of its alpha
 * (10, 30, 50 or 60 percent) to a_2.c. The switch drawables are mutated before tinting, and a tint
 * value of 0 leaves a drawable untinted.
 */
package app.provider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import app.themes2.KeyboardThemeResources;
import app.themes2.KeyboardThemesRepository;

import app.theme2.ThemeRepository;

import c0.k_2;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import e0.a_2;

import app.injection.ApiEnums;

import wi.q_2;

import styles.KeyboardBackgroundStyles;

public final class ThemedDrawables {
    public final KeyboardBackgroundStyles backgroundStyles;
    public final Context appContext;
    public final KeyboardThemesRepository themeRepo;

    /**
     * The arguments go to q_2.q with their names before assignment, in the order repo,
     * keyboardBackgroundStyles, context.
     */
    public ThemedDrawables(Context context, KeyboardThemesRepository repo, KeyboardBackgroundStyles keyboardBackgroundStyles) {
        q_2.q(repo, "repo");
        q_2.q(keyboardBackgroundStyles, "keyboardBackgroundStyles");
        q_2.q(context, "context");
        this.themeRepo = repo;
        this.backgroundStyles = keyboardBackgroundStyles;
        this.appContext = context;
    }

    /**
     * The second argument to a_2.c is half the text color's alpha: for alpha 255, 255 * 50 =
     * 12750, times 0.01f is about 127.5, truncated to 127. The resource is loaded through
     * ApiEnums.getDrawable and tinted without mutate().
     */
    public final Drawable getIconDrawable(int i) {
        int keyboardTextColor = getTheme().getKeyboardTextColor();
        int c = a_2.c(keyboardTextColor, (int) (Color.alpha(keyboardTextColor) * 50 * 0.01f));
        // Constant default-argument mask; the tint color is always kept.
        int i3 = (8 & 4) != 0 ? 0 : c;
        Context context = this.appContext;
        Drawable drawable = ApiEnums.getDrawable(context, "context", context, i);
        if (i3 != 0) {
            drawable.setTint(i3);
        }
        return drawable;
    }

    /**
     * Tints the item drawable with the theme's cards color as it is. A cards color of 0 leaves the
     * drawable's own color.
     */
    public final Drawable getItemDrawable() {
        int keyboardCardsColor = getTheme().getKeyboardCardsColor();
        Context context = this.appContext;
        Drawable drawable = ApiEnums.getDrawable(context, "context", context, R.drawable.mocha_iks_item);
        if (keyboardCardsColor != 0) {
            drawable.setTint(keyboardCardsColor);
        }
        return drawable;
    }

    /**
     * Reads the repository on each call instead of caching. themeRepo must be a ThemeRepository,
     * or this throws ClassCastException.
     */
    public final KeyboardThemeResources getTheme(){
        return ((ThemeRepository) themeRepo).getSelectedThemeSettings();}

    /**
     * Uses 60 percent of the text color's alpha. mutate() gives this drawable its own state, so
     * setTint does not change other drawables loaded from the same resource.
     */
    public final Drawable getSwitchForegroundDrawable() {
        int keyboardTextColor = getTheme().getKeyboardTextColor();
        int c = a_2.c(keyboardTextColor, (int) (Color.alpha(keyboardTextColor) * 60 * 0.01f));
        Context context = this.appContext;
        q_2.q(context, "context");
        Drawable drawable = k_2.getDrawable(context,R.drawable.mocha_keyboard_switch_foreground);
        q_2.n(drawable);
        Drawable mutate = drawable.mutate();
        if (c != 0) mutate.setTint(c);
        q_2.p(mutate, "let(...)");
        return mutate;
    }

    /**
     * Uses the same foreground resource as getSwitchForegroundDrawable, but tints it with the misc
     * color at full strength.
     */
    public final Drawable getSwitchIconDrawable() {
        int miscElementsColor = getTheme().getMiscElementsColor();
        Context context = this.appContext;
        q_2.q(context, "context");
        Drawable drawable = k_2.getDrawable(context,R.drawable.mocha_keyboard_switch_foreground);
        q_2.n(drawable);
        Drawable mutate = drawable.mutate();
        if (miscElementsColor != 0) {
            mutate.setTint(miscElementsColor);
        }
        q_2.p(mutate, "let(...)");
        return mutate;
    }

    /**
     * Passes the text color with 10 percent of its alpha: 255 * 10 = 2550, times 0.01f truncates
     * to 25.
     */
    public final Drawable getSwitchBackgroundDrawable() {
        int keyboardTextColor = getTheme().getKeyboardTextColor();
        int c = a_2.c(keyboardTextColor, (int) (Color.alpha(keyboardTextColor) * 10 * 0.01f));
        Context context = this.appContext;
        q_2.q(context, "context");
        Drawable drawable = k_2.getDrawable(context,R.drawable.mocha_keyboard_switch_background);
        q_2.n(drawable);
        Drawable mutate = drawable.mutate();
        if (c != 0) {
            mutate.setTint(c);
        }
        q_2.p(mutate, "let(...)");
        return mutate;
    }

    /**
     * Shares the background resource with getSwitchBackgroundDrawable, derived from the misc color
     * and 30 percent of its alpha.
     */
    public final Drawable getSwitchHighlightDrawable() {
        int miscElementsColor = getTheme().getMiscElementsColor();
        int c = a_2.c(miscElementsColor, (int) (Color.alpha(miscElementsColor) * 30 * 0.01f));
        Context context = this.appContext;
        q_2.q(context, "context");
        Drawable drawable = k_2.getDrawable(context,R.drawable.mocha_keyboard_switch_background);
        q_2.n(drawable);
        Drawable mutate = drawable.mutate();
        if (c != 0) {
            mutate.setTint(c);
        }
        q_2.p(mutate, "let(...)");
        return mutate;
    }

    /**
     * ColorStateList takes the first spec that matches, so the disabled entry must come before the
     * empty entry, which matches every state. Enabled keys get the full text color and disabled
     * keys the half-alpha value.
     */
    public final ColorStateList getKeyTextColors() {
        // -16842910 is the negated android.R.attr.state_enabled, i.e. the disabled state.
        int[][] iArr = {new int[]{-16842910}, new int[0]};
        int[] iArr2 = new int[2];
        int keyboardTextColor = getTheme().getKeyboardTextColor();
        iArr2[0] = a_2.c(keyboardTextColor, (int) (Color.alpha(keyboardTextColor) * 50 * 0.01f));
        iArr2[1] = getTheme().getKeyboardTextColor();
        return new ColorStateList(iArr, iArr2);
    }
}
