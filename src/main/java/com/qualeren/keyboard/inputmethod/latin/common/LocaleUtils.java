package com.qualeren.keyboard.inputmethod.latin.common;

import android.text.TextUtils;
import android.view.View;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Locale helpers of the keyboard: the languages written right to left, as the platform's locale data gives them. */
public final class LocaleUtils {
    public static final Set<String> RTL_LANGUAGES = rtlLanguages();

    private LocaleUtils() {
    }

    /** The locale that a string such as "en", "en_US" or "sr_RS_Latn" names (language, country, variant). */
    public static Locale constructLocale(String localeString) {
        String[] parts = localeString.split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }

    private static Set<String> rtlLanguages() {
        Set<String> languages = new HashSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
                languages.add(locale.getLanguage());
            }
        }
        return languages;
    }
}
