/*
 * Reads one fixed theme style's colours and drawables once, during construction, and serves them
 * through the KeyboardThemeResources getters. loadThemeAttributes takes the app context from
 * ComponentRegistry and resolves 24 attributes of the style in a single TypedArray. It copies each
 * attribute into a field using that attribute's position in the request array. The colour getters
 * return those fields directly. Four drawable getters throw if their field was never set, while
 * getBackground can return null. Because the registry is read in the constructor, it must already
 * hold a component before this class is instantiated.
 */
package app.themes2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import app.settings.ContextComponent;

import com.bumptech.glide.c_2;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import injection.AppComponent;

import ime.MochaIMEHolder;

import app.registry.ComponentRegistry;

import app.holder.ComponentHolder;

import util.Intrinsics;

public final class DefaultKeyboardTheme implements KeyboardThemeResources {
    /**
     * Can be null, because index 22 is read without a not-null check and getBackground returns the
     * value unchanged.
     */
    public Drawable background;
    public Drawable preview;
    public Drawable previewBordered;
    public Drawable previewSmall;
    /**
     * The same style resource serves as the wrapper theme and as the style whose attributes are
     * read.
     */
    public final int styleResId;
    public Drawable toolbarLogo;

    /**
     * Colours are ARGB ints; each stays 0 when its attribute has no colour, because every getColor
     * call uses 0 as the default.
     */
    public int toolbarItemsColor, toolbarActiveItemColor, toolbarBgColor, mainElementsColor, secondaryElementsColor,
            miscElementsColor, keybordersBgColor, keybordersTextColor, noKeybordersTextColor,
            neutralStatusColor, goodStatusColor, warningStatusColor, badStatusColor,
            mainColorForegroundColor, keyboardBackgroundColor, keyboardCardsColor, abcItemsColor,
            abcBarBackgroundColor, keyboardTextColor;

    public DefaultKeyboardTheme() {
        this.styleResId = R.style.MochaDefaultKeyboardTheme;
        // Loading inside the constructor means no getter ever sees unloaded fields; if the
        // registry is empty, construction itself throws.
        loadThemeAttributes();
    }

    @Override
    public final Drawable getToolbarLogo() {
        Drawable drawable = this.toolbarLogo;
        if (drawable != null) {
            return drawable;
        }
        // The throw null after the helper call guarantees the method never falls through and
        // returns null, even if that helper were to return normally.
        Intrinsics.throwUninitializedPropertyAccessException("toolbarLogo");
        throw null;
    }

    @Override
    public final int getKeyboardTextColor() {
        return this.keyboardTextColor;
    }

    @Override
    public final int getToolbarItemsColor() {
        return this.toolbarItemsColor;
    }

    @Override
    public final int getToolbarActiveItemColor() {
        return this.toolbarActiveItemColor;
    }

    @Override
    public final int getMainColorForegroundColor() {
        return this.mainColorForegroundColor;
    }

    @Override
    public final int getToolbarBgColor() {
        return this.toolbarBgColor;
    }

    @Override
    public final int getAbcBarBackgroundColor() {
        return this.abcBarBackgroundColor;
    }

    @Override
    public final int getKeyboardCardsColor() {
        return this.keyboardCardsColor;
    }

    @Override
    public final int getKeybordersBgColor() {
        return this.keybordersBgColor;
    }

    @Override
    public final int getKeybordersTextColor() {
        return this.keybordersTextColor;
    }

    @Override
    public final int getNoKeybordersTextColor() {
        return this.noKeybordersTextColor;
    }

    @Override
    public final int getBadStatusColor() {
        return this.badStatusColor;
    }

    @Override
    public final int getWarningStatusColor() {
        return this.warningStatusColor;
    }

    @Override
    public final int getMainElementsColor() {
        return this.mainElementsColor;
    }

    @Override
    public final int getAbcItemsColor() {
        return this.abcItemsColor;
    }

    @Override
    public final int getSecondaryElementsColor() {
        return this.secondaryElementsColor;
    }

    @Override
    public final int getMiscElementsColor() {
        return this.miscElementsColor;
    }

    @Override
    public final int getKeyboardBackgroundColor() {
        return this.keyboardBackgroundColor;
    }

    @Override
    public final Drawable getPreview() {
        // Uses the same throw-if-unset pattern as getToolbarLogo, as do getPreviewSmall and
        // getPreviewBordered.
        Drawable drawable = this.preview;
        if (drawable != null) {
            return drawable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preview");
        throw null;
    }

    @Override
    public final Drawable getPreviewSmall() {
        Drawable drawable = this.previewSmall;
        if (drawable != null) {
            return drawable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("previewSmall");
        throw null;
    }

    @Override
    public final Drawable getPreviewBordered() {
        Drawable drawable = this.previewBordered;
        if (drawable != null) {
            return drawable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("previewBordered");
        throw null;
    }

    @Override
    public final Drawable getBackground() {
        // Unlike the other drawable getters, this one passes null through instead of throwing.
        return this.background;
    }

    @Override
    public final void loadThemeAttributes() {
        // A null static component means nothing has been registered yet; that case is handled by
        // the else branch.
        ComponentHolder componentHolder = ComponentRegistry.component;
        if (componentHolder != null) {
            // The holder's component is cast to ContextComponent and then to AppComponent, so any
            // other type fails with a ClassCastException.
            Context context = ((AppComponent) (ContextComponent) componentHolder.component).appContext;
            MochaIMEHolder.requireNonNull(context);

            // Each attribute's position in this array is the index used in the reads below, so
            // reordering the array means changing every index that follows; for example,
            // mocha_kb_background is the 23rd entry and is read at index 22.
            TypedArray obtainStyledAttributes = new ContextThemeWrapper(context, this.styleResId).obtainStyledAttributes(this.styleResId, new int[]{
                    R.attr.mocha_kb1_toolbar_items_color, R.attr.mocha_kb2_toolbar_active_item_color,
                    R.attr.mocha_kb3_toolbar_bg_color, R.attr.mocha_kb4_main_elements_color,
                    R.attr.mocha_kb5_secondary_elements_color, R.attr.mocha_kb6_misc_elements_color,
                    R.attr.mocha_kb7_keyborders_bg_color, R.attr.mocha_kb8_keyborders_text_color,
                    R.attr.mocha_kb9_no_keyborders_text_color, R.attr.mocha_kb10_neutral_status_color,
                    R.attr.mocha_kb11_good_status_color, R.attr.mocha_kb12_warning_status_color,
                    R.attr.mocha_kb13_bad_status_color, R.attr.mocha_kb14_main_color_foreground_color,
                    R.attr.mocha_kb15_keyboard_background_color, R.attr.mocha_kb16_keyboard_cards_color,
                    R.attr.mocha_kb17_abc_items_color, R.attr.mocha_kb18_abc_bar_background_color,
                    R.attr.mocha_kb19_keyboard_text_color, R.attr.mocha_kb_theme_icon,
                    R.attr.mocha_kb_theme_preview, R.attr.mocha_kb_theme_bordered_preview,
                    R.attr.mocha_kb_background, R.attr.mocha_kb_toolbar_logo
            });

            Intrinsics.checkNotNull(obtainStyledAttributes);

            c_2.o(obtainStyledAttributes, 0);
            // A default of 0 means a missing colour becomes fully transparent black instead of
            // throwing.
            this.toolbarItemsColor = obtainStyledAttributes.getColor(0, 0);

            c_2.o(obtainStyledAttributes, 1);
            this.toolbarActiveItemColor = obtainStyledAttributes.getColor(1, 0);

            c_2.o(obtainStyledAttributes, 2);
            this.toolbarBgColor = obtainStyledAttributes.getColor(2, 0);

            c_2.o(obtainStyledAttributes, 3);
            this.mainElementsColor = obtainStyledAttributes.getColor(3, 0);

            c_2.o(obtainStyledAttributes, 4);
            this.secondaryElementsColor = obtainStyledAttributes.getColor(4, 0);

            c_2.o(obtainStyledAttributes, 5);
            this.miscElementsColor = obtainStyledAttributes.getColor(5, 0);

            c_2.o(obtainStyledAttributes, 6);
            this.keybordersBgColor = obtainStyledAttributes.getColor(6, 0);

            c_2.o(obtainStyledAttributes, 7);
            this.keybordersTextColor = obtainStyledAttributes.getColor(7, 0);

            c_2.o(obtainStyledAttributes, 8);
            this.noKeybordersTextColor = obtainStyledAttributes.getColor(8, 0);

            c_2.o(obtainStyledAttributes, 9);
            this.neutralStatusColor = obtainStyledAttributes.getColor(9, 0);

            c_2.o(obtainStyledAttributes, 10);
            this.goodStatusColor = obtainStyledAttributes.getColor(10, 0);

            c_2.o(obtainStyledAttributes, 11);
            this.warningStatusColor = obtainStyledAttributes.getColor(11, 0);

            c_2.o(obtainStyledAttributes, 12);
            this.badStatusColor = obtainStyledAttributes.getColor(12, 0);

            c_2.o(obtainStyledAttributes, 13);
            this.mainColorForegroundColor = obtainStyledAttributes.getColor(13, 0);

            c_2.o(obtainStyledAttributes, 14);
            this.keyboardBackgroundColor = obtainStyledAttributes.getColor(14, 0);

            c_2.o(obtainStyledAttributes, 15);
            this.keyboardCardsColor = obtainStyledAttributes.getColor(15, 0);

            c_2.o(obtainStyledAttributes, 16);
            this.abcItemsColor = obtainStyledAttributes.getColor(16, 0);

            c_2.o(obtainStyledAttributes, 17);
            this.abcBarBackgroundColor = obtainStyledAttributes.getColor(17, 0);

            c_2.o(obtainStyledAttributes, 18);
            this.keyboardTextColor = obtainStyledAttributes.getColor(18, 0);

            c_2.o(obtainStyledAttributes, 19);
            // Index 19 is mocha_kb_theme_icon, and it is stored as previewSmall.
            Drawable smallDrawable = obtainStyledAttributes.getDrawable(19);
            Intrinsics.checkNotNull(smallDrawable);
            this.previewSmall = smallDrawable;

            c_2.o(obtainStyledAttributes, 20);
            Drawable previewDrawable = obtainStyledAttributes.getDrawable(20);
            Intrinsics.checkNotNull(previewDrawable);
            this.preview = previewDrawable;

            c_2.o(obtainStyledAttributes, 21);
            Drawable borderedDrawable = obtainStyledAttributes.getDrawable(21);
            Intrinsics.checkNotNull(borderedDrawable);
            this.previewBordered = borderedDrawable;

            // The background is optional, so it is read without a presence check
            this.background = obtainStyledAttributes.getDrawable(22);

            c_2.o(obtainStyledAttributes, 23);
            Drawable logoDrawable = obtainStyledAttributes.getDrawable(23);
            Intrinsics.checkNotNull(logoDrawable);
            this.toolbarLogo = logoDrawable;
            // Recycling after the last read returns the TypedArray to the system, so it must not
            // be used after this call.
            obtainStyledAttributes.recycle();
        } else {
            // Without a registered component there is no context for resolving the style, so
            // loading stops here.
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
    }
}
