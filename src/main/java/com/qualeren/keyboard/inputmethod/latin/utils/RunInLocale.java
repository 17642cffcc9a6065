package com.qualeren.keyboard.inputmethod.latin.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Runs createValues with the resources switched to a locale, then switches them back.
 */
public abstract class RunInLocale<T> {
    protected abstract T createValues(Resources resources);

    /**
     * A null locale, or the one the resources already use, runs createValues unchanged.
     */
    public final T runInLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        Locale savedLocale = configuration.locale;
        if (locale == null || locale.equals(savedLocale)) {
            return createValues(resources);
        }
        try {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, null);
            return createValues(resources);
        } finally {
            configuration.locale = savedLocale;
            resources.updateConfiguration(configuration, null);
        }
    }
}
