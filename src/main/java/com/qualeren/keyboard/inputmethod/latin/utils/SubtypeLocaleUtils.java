package com.qualeren.keyboard.inputmethod.latin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.compat.InputMethodSubtypeCompatUtils;
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Names of the keyboard's subtypes: labels, layout sets and display names.
 */
public final class SubtypeLocaleUtils {
    /** Guards initLocked; RichInputMethodManager.initialize() sets initialized under it. */
    public static final Object initLock = new Object();
    public static boolean initialized;

    /** Locales whose subtype name carries the layout's display name; none are shipped. */
    public static final HashMap<String, Integer> exceptionalLocales = new HashMap<String, Integer>();
    /** Layout set name to its display name; none are shipped. */
    public static final HashMap<String, String> layoutDisplayNames = new HashMap<String, String>();

    public static Resources resources;

    private SubtypeLocaleUtils() {
    }

    public static void initLocked(Context context) {
        resources = context.getResources();
    }

    public static String getKeyboardLayoutSetName(InputMethodSubtype subtype) {
        return subtype.getExtraValueOf("KeyboardLayoutSet");
    }

    /**
     * The label of the supported subtype (R.xml.mocha_support_subtypes) with this locale and
     * layout set, or 0 when there is none.
     */
    public static int getSubtypeNameResId(String localeString, String layoutSetName) {
        List<InputMethodSubtype> supportedSubtypes = RichInputMethodManager.instance.supportedSubtypes;
        if (supportedSubtypes != null) {
            for (InputMethodSubtype subtype : supportedSubtypes) {
                if (localeString.equals(subtype.getLocale())
                        && layoutSetName.equals(getKeyboardLayoutSetName(subtype))) {
                    return subtype.getNameResId();
                }
            }
        }
        return 0;
    }

    /**
     * The subtype's label, or its locale's name in that locale when it has no label.
     */
    public static String getDisplayName(InputMethodSubtype subtype) {
        int nameResId = subtype.getNameResId();
        if (nameResId != 0 && resources != null) {
            return resources.getString(nameResId);
        }
        Locale locale = InputMethodSubtypeCompatUtils.getLocale(subtype);
        return locale.getDisplayName(locale);
    }
}
