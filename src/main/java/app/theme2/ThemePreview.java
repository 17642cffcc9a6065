/*
 * Presents one BundledKeyboardTheme and its ThemeDrawables2 as KeyboardThemeResources. The
 * constructor only stores the two inputs. loadThemeAttributes must run before any getter: it
 * copies seventeen colours from the theme and builds the toolbar logo, three layered previews and
 * the background from the drawables. Until then the colour getters return 0 and getBackground
 * returns null. The guarded drawable getters do not return null; they call wi.q_2.w0 and throw
 * instead.
 */
package app.theme2;

import android.graphics.drawable.Drawable;

import app.themes2.KeyboardThemeResources;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class ThemePreview implements KeyboardThemeResources {

    public final BundledKeyboardTheme themeData;
    public final ThemeDrawables2 themeResources;
    /**
     * Null until loadThemeAttributes runs; this and the two preview fields and previewBordered are
     * read only through guarded getters.
     */
    public Drawable toolbarLogo;
    public Drawable preview;
    public Drawable previewSmall;
    public Drawable previewBordered;
    public Drawable previewBackground;
    /**
     * These colour fields mirror the theme's fields of the same name and stay 0 until
     * loadThemeAttributes copies them.
     */
    public int keybordersBgColor;
    public int keybordersTextColor;
    public int keyboardBackgroundColor;
    public int mainColorForegroundColor;
    public int toolbarBgColor;
    public int abcBarBackgroundColor;
    public int miscElementsColor;
    public int secondaryElementsColor;
    public int toolbarActiveItemColor;
    public int noKeybordersTextColor;
    public int keyboardTextColor;
    public int mainElementsColor;
    public int keyboardCardsColor;
    public int toolbarItemsColor;
    public int abcItemsColor;
    public int warningStatusColor;
    public int accentColor;

    public ThemePreview(BundledKeyboardTheme themeData, ThemeDrawables2 themeResources) {
        this.themeData = themeData;
        this.themeResources = themeResources;
    }

    /**
     * Each call copies the colours again and rebuilds the three layered previews, so earlier
     * drawables are replaced rather than reused.
     */
    @Override
    public final void loadThemeAttributes() {
        BundledKeyboardTheme themeData = this.themeData;
        keybordersBgColor = themeData.keybordersBgColor;
        keybordersTextColor = themeData.keybordersTextColor;
        keyboardBackgroundColor = themeData.keyboardBackgroundColor;
        mainColorForegroundColor = themeData.mainColorForegroundColor;
        toolbarBgColor = themeData.toolbarBgColor;
        abcBarBackgroundColor = themeData.abcBarBackgroundColor;
        miscElementsColor = themeData.miscElementsColor;
        secondaryElementsColor = themeData.secondaryElementsColor;
        toolbarActiveItemColor = themeData.toolbarActiveItemColor;
        noKeybordersTextColor = themeData.noKeybordersTextColor;
        keyboardTextColor = themeData.keyboardTextColor;
        mainElementsColor = themeData.mainElementsColor;
        keyboardCardsColor = themeData.keyboardCardsColor;
        toolbarItemsColor = themeData.toolbarItemsColor;
        abcItemsColor = themeData.abcItemsColor;
        warningStatusColor = themeData.warningStatusColor;
        accentColor = themeData.accentColor;
        ThemeDrawables2 themeResources = this.themeResources;
        Drawable drawable = themeResources.getIcon();
        // The logo from the wrapped drawables is passed to wi.q_2.q with the setter-style label
        // before it is stored.
        wi.q_2.q(drawable, "<set-?>");
        this.toolbarLogo = drawable;
        // The small preview always uses the portrait image, whatever the orientation; the large
        // previews use getPreviewBackground, which follows isPortrait.
        Drawable drawable2 = (Drawable) themeResources.portraitDrawable.getValue();
        // The stack is a rounded keyboardCardsColor rectangle, the portrait base, then four small
        // overlays tinted in turn with the theme's keyboardBackgroundColor, miscElementsColor,
        // mainColorForegroundColor and keybordersBgColor.
        Drawable previewSmall = themeResources.createPreviewLayers(drawable2,
            new jj.j_2(R.drawable.mocha_kb_theme_preview_small_1, themeResources.keyColor),
            new jj.j_2(R.drawable.mocha_kb_theme_preview_small_2, themeResources.keyBorderColor),
            new jj.j_2(R.drawable.mocha_kb_theme_preview_small_3, themeResources.keyTextColor),
            new jj.j_2(R.drawable.mocha_kb_theme_preview_small_4, themeResources.iconColor));
        this.previewSmall = previewSmall;
        Drawable base = themeResources.getPreviewBackground();
        // The large preview without key borders uses the same tint order as the small one, but
        // over the orientation-dependent background.
        Drawable preview = themeResources.createPreviewLayers(base,
            new jj.j_2(R.drawable.mocha_kb_theme_preview_large_nokeyborders_1, themeResources.keyColor),
            new jj.j_2(R.drawable.mocha_kb_theme_preview_large_nokeyborders_2, themeResources.keyBorderColor),
            new jj.j_2(R.drawable.mocha_kb_theme_preview_large_nokeyborders_3, themeResources.keyTextColor),
            new jj.j_2(R.drawable.mocha_kb_theme_preview_large_nokeyborders_4, themeResources.iconColor));
        this.preview = preview;
        // The bordered preview changes the tint order: its first overlay takes keyBorderTint
        // (miscElementsColor), its second keyTextColor and its third keyColor, while its fourth
        // keeps iconColor.
        Drawable previewBordered = themeResources.createPreviewLayers(themeResources.getPreviewBackground(),
            new jj.j_2(R.drawable.mocha_kb_theme_preview_large_keyborders_1, themeResources.keyBorderTint),
            new jj.j_2(R.drawable.mocha_kb_theme_preview_large_keyborders_2, themeResources.keyTextColor),
            new jj.j_2(R.drawable.mocha_kb_theme_preview_large_keyborders_3, themeResources.keyColor),
            new jj.j_2(R.drawable.mocha_kb_theme_preview_large_keyborders_4, themeResources.iconColor));
        this.previewBordered = previewBordered;
        Drawable background = themeResources.getPreviewBackground();
        // Stored without a guard, so getBackground is the one drawable getter that can return
        // null.
        this.previewBackground = background;
    }

    @Override
    public final Drawable getToolbarLogo() {
        Drawable toolbarLogo = this.toolbarLogo;
        if (toolbarLogo == null) {
            // Called when the logo was never loaded; the throw null that follows ensures the
            // getter cannot return null even if w0 returns.
            wi.q_2.w0("toolbarLogo");
            throw null;
        }
        return toolbarLogo;
    }

    @Override
    public final int getMainColorForegroundColor() {
        return mainColorForegroundColor;
    }

    /**
     * This getter reports accentColor, not warningStatusColor, which has its own getter.
     */
    @Override
    public final int getBadStatusColor() {
        return accentColor;
    }

    @Override
    public final int getKeyboardBackgroundColor() {
        return keyboardBackgroundColor;
    }

    @Override
    public final int getKeyboardTextColor() {
        return keyboardTextColor;
    }

    @Override
    public final int getKeybordersTextColor() {
        return keybordersTextColor;
    }

    @Override
    public final int getKeybordersBgColor() {
        return keybordersBgColor;
    }

    @Override
    public final int getNoKeybordersTextColor() {
        return noKeybordersTextColor;
    }

    @Override
    public final int getToolbarActiveItemColor() {
        return toolbarActiveItemColor;
    }

    @Override
    public final int getMainElementsColor() {
        return mainElementsColor;
    }

    @Override
    public final int getSecondaryElementsColor() {
        return secondaryElementsColor;
    }

    @Override
    public final int getKeyboardCardsColor() {
        return keyboardCardsColor;
    }

    @Override
    public final int getMiscElementsColor() {
        return miscElementsColor;
    }

    @Override
    public final int getToolbarItemsColor() {
        return toolbarItemsColor;
    }

    @Override
    public final int getAbcBarBackgroundColor() {
        return abcBarBackgroundColor;
    }

    @Override
    public final int getAbcItemsColor() {
        return abcItemsColor;
    }

    @Override
    public final int getToolbarBgColor() {
        return toolbarBgColor;
    }

    @Override
    public final int getWarningStatusColor() {
        return warningStatusColor;
    }

    @Override
    public final Drawable getPreviewSmall() {
        Drawable previewSmall = this.previewSmall;
        if (previewSmall == null) {
            wi.q_2.w0("previewSmall");
            throw null;
        }
        return previewSmall;
    }

    @Override
    public final Drawable getPreview() {
        Drawable preview = this.preview;
        if (preview == null) {
            wi.q_2.w0("preview");
            throw null;
        }
        return preview;
    }

    @Override
    public final Drawable getPreviewBordered() {
        Drawable previewBordered = this.previewBordered;
        if (previewBordered == null) {
            wi.q_2.w0("previewBordered");
            throw null;
        }
        return previewBordered;
    }

    /**
     * No null check here, unlike the other drawable getters; callers before loadThemeAttributes
     * get null.
     */
    @Override
    public final Drawable getBackground() {
        return this.previewBackground;
    }
}
