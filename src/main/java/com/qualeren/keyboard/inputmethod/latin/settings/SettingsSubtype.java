/*
 * Wraps an input method subtype for the settings screens, with a display name computed once and
 * mutable enabled and cached flags.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.latin.utils.SubtypeLocaleUtils;

public final class SettingsSubtype {
    public Boolean cachedValue = null;
    public final String displayName;
    public boolean enabled;
    public final InputMethodSubtype subtype;

    public SettingsSubtype(InputMethodSubtype inputMethodSubtype) {
        this.subtype = inputMethodSubtype;
        this.displayName = SubtypeLocaleUtils.getDisplayName(inputMethodSubtype);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SettingsSubtype ? ((SettingsSubtype) obj).subtype.getLocale().equals(this.subtype.getLocale()) : false;
    }

    @Override
    public final int hashCode() {
        return this.subtype.getLocale().hashCode();
    }

    @Override
    public final String toString() {
        return this.displayName;
    }
}
