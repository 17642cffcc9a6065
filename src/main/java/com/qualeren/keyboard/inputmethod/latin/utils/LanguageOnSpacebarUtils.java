package com.qualeren.keyboard.inputmethod.latin.utils;

import android.view.inputmethod.InputMethodSubtype;

import java.util.Collections;
import java.util.List;

/**
 * Whether the spacebar shows the current language, and the subtypes it cycles through; both are
 * set by RichInputMethodManager.updateState().
 */
public final class LanguageOnSpacebarUtils {
    public static boolean showLanguage;
    public static List<InputMethodSubtype> languageSubtypes = Collections.emptyList();

    private LanguageOnSpacebarUtils() {
    }
}
