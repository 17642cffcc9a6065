/*
 * Supplies search-UI colours and a background gradient from the keyboard theme and the stored
 * dark-mode preference. The gradient is built once per instance, while getTextColor reads the
 * preference and the selected theme on every call, so later changes show without rebuilding the
 * object.
 */
package com.qualeren.sdk.search.internal.theme;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import app.theme2.ThemeRepository;
import app.themes2.KeyboardThemesRepository;

import util.Intrinsics;

public final class SearchThemeStyles {
    public final KeyboardThemesRepository host;
    public final GradientDrawable gradient;
    public final AppPreferences preferences;

    public SearchThemeStyles(KeyboardThemesRepository host, AppPreferences preferences, Context context) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.host = host;
        this.preferences = preferences;
        // Top-to-bottom stops are the gradientGreyStart resource colour, then
        // SdkUtilsKt.withAlpha(-1, 0); the context is used only here and is not kept.
        this.gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{context.getColor(R.color.gradientGreyStart), SdkUtilsKt.withAlpha(-1, 0)});
    }

    public final int getTextColor() {
        Boolean darkModeOn = this.preferences.uiDarkModeState.read();
        // A null preference counts as off; when on, -1 (all ARGB bits set) is returned, otherwise
        // the host must be a ThemeRepository or the cast throws ClassCastException.
        return (darkModeOn != null ? darkModeOn.booleanValue() : false) ? -1 : ((ThemeRepository) this.host).getSelectedThemeSettings().getTextColor();
    }
}
