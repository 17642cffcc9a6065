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
