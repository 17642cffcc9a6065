/*
 * Holds locales in a fixed order and builds that list from a platform LocaleList, from one Locale,
 * or as nothing (EMPTY). getLocale reads by position, so the order given is the order callers see.
 */
package locales;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * An ordered list of locales, such as the system's, that subtypes are matched against.
 */
public final class KeyboardState {
    public static final KeyboardState EMPTY = new KeyboardState(Collections.<Locale>emptyList());

    public final List<Locale> locales;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public KeyboardState(List<Locale> locales) {
        this.locales = locales;
    }

    /**
     * Copies entries by index, keeping the LocaleList's order; an empty LocaleList gives an empty
     * list.
     */
    public static KeyboardState fromLocaleList(LocaleList localeList) {
        List<Locale> locales = new ArrayList<Locale>(localeList.size());
        for (int i = 0; i < localeList.size(); i++) {
            locales.add(localeList.get(i));
        }
        return new KeyboardState(locales);
    }

    public static KeyboardState fromLocale(Locale locale) {
        return new KeyboardState(Collections.singletonList(locale));
    }

    /**
     * Throws IndexOutOfBoundsException outside 0..size-1, so any index on EMPTY throws.
     */
    public Locale getLocale(int index) {
        return locales.get(index);
    }
}
