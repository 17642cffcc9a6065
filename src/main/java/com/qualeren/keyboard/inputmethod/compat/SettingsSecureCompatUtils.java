package com.qualeren.keyboard.inputmethod.compat;

import android.provider.Settings;

/** Names of secure settings that the keyboard reads. */
public final class SettingsSecureCompatUtils {
    /** The secure setting that makes accessibility services speak password characters. */
    @SuppressWarnings("deprecation")
    public static final String CONTEXT_WEB_ENABLED = Settings.Secure.ACCESSIBILITY_SPEAK_PASSWORD;

    private SettingsSecureCompatUtils() {
    }
}
