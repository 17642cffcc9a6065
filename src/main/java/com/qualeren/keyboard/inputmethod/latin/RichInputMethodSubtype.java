package com.qualeren.keyboard.inputmethod.latin;

import android.os.Build;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;

/**
 * A keyboard subtype together with the locale it types in: RichInputMethodManager keeps the
 * current one, and the keyboard, the language switcher and the emoji search read its locale.
 */
public final class RichInputMethodSubtype {
    public final InputMethodSubtype rawSubtype;
    public final Locale locale;

    public RichInputMethodSubtype(InputMethodSubtype rawSubtype) {
        this.rawSubtype = rawSubtype;
        this.locale = localeOf(rawSubtype);
    }

    /** A subtype with no language, used while no enabled or supported subtype matches. */
    public static RichInputMethodSubtype empty() {
        return new RichInputMethodSubtype(new InputMethodSubtype.InputMethodSubtypeBuilder().build());
    }

    public InputMethodSubtype getRawSubtype() {
        return rawSubtype;
    }

    public Locale getLocale() {
        return locale;
    }

    /** The language tag where the subtype has one, else its "language_COUNTRY_variant" string. */
    private static Locale localeOf(InputMethodSubtype subtype) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !TextUtils.isEmpty(subtype.getLanguageTag())) {
            return Locale.forLanguageTag(subtype.getLanguageTag());
        }
        String[] parts = subtype.getLocale().split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }
}
