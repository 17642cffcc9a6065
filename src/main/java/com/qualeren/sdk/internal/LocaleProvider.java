package com.qualeren.sdk.internal;

import java.util.Locale;

/** The locale the SDK reports, as in the user agent: the current default locale. */
public final class LocaleProvider {
    private LocaleProvider() {
    }

    public static Locale currentLocale() {
        return Locale.getDefault();
    }
}
