package com.qualeren.keyboard.inputmethod.compat;

import android.os.Build;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;

/**
 * Builds the keyboard's subtypes and reads their locales.
 */
public final class InputMethodSubtypeCompatUtils {
    private InputMethodSubtypeCompatUtils() {
    }

    /**
     * A subtype with the given label, icon, locale string (e.g. "en_US"), mode, extra value and id.
     */
    public static InputMethodSubtype createSubtype(int nameResId, int iconResId, String locale, String mode,
                                                   String extraValue, int id) {
        return new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeNameResId(nameResId)
                .setSubtypeIconResId(iconResId)
                .setSubtypeLocale(locale)
                .setSubtypeMode(mode)
                .setSubtypeExtraValue(extraValue)
                .setSubtypeId(id)
                .build();
    }

    /**
     * The subtype's language tag where it has one (API 24 and up), else its locale string split
     * at '_' into language, country and variant.
     */
    public static Locale getLocale(InputMethodSubtype subtype) {
        if (BuildCompatUtils.SDK_VERSION >= Build.VERSION_CODES.N) {
            String languageTag = subtype.getLanguageTag();
            if (!TextUtils.isEmpty(languageTag)) {
                return Locale.forLanguageTag(languageTag);
            }
        }
        String[] parts = subtype.getLocale().split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        } else if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }
}
