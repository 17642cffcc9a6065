/*
 * Holds the context, language provider and a SharedPreferences instance, and reads once, at
 * construction, whether the space bar tooltip has been shown.
 */
package app.core.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.qualeren.keyboard.inputmethod.latin.settings.ImeLanguagesProvider;

public final class TooltipPreferences {
    public final Context context;
    public final ImeLanguagesProvider languagesProvider;
    public final SharedPreferences prefs;
    public final boolean spaceBarTooltipDisplayed;

    public TooltipPreferences(Context context, ImeLanguagesProvider imeLanguagesProvider) {
        this.context = context;
        this.languagesProvider = imeLanguagesProvider;
        SharedPreferences preferences = com.bumptech.glide.d_2.J(context);
        this.prefs = preferences;
        // Defaults to false when the key is absent. Because the field is final, later writes to
        // the preference are not seen by this instance.
        this.spaceBarTooltipDisplayed = preferences.getBoolean("space_bar_tooltip_displayed", false);
    }
}
