/*
 * Holds the keyboard's shared settings state in one process-wide instance, guarded by a reentrant
 * lock. loadSettings builds a SettingsValues snapshot from the stored preferences and resources
 * under a given locale. onSharedPreferenceChanged rebuilds that snapshot from the last locale and
 * input attributes, so `preferences` and `resources` must be assigned before either runs. A static
 * helper reads the keyboard size preference and repairs a malformed stored value.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.qualeren.keyboard.inputmethod.compat.BuildCompatUtils;
import com.qualeren.keyboard.inputmethod.latin.InputAttributes;
import com.qualeren.keyboard.inputmethod.latin.utils.RunInLocale;

import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import app.utils.Logs;

public final class Settings implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final Settings INSTANCE;
    public static final boolean isKitKatOrBelow;
    public static final boolean isLollipopOrAbove;
    public static final String NOT_SET_FLOAT;
    public static final String NOT_SET_INT;
    public Context context;
    public final ReentrantLock lock = new ReentrantLock();
    public SharedPreferences preferences;
    public Resources resources;
    public SettingsValues settingsValues;

    static {
        isKitKatOrBelow = BuildCompatUtils.SDK_VERSION <= 19;
        isLollipopOrAbove = BuildCompatUtils.SDK_VERSION >= 21;
        INSTANCE = new Settings();
        // These hold the text form of -1, "-1.0" and "-1", for use as string sentinels for unset
        // numeric preferences.
        NOT_SET_FLOAT = Float.toString(-1.0f);
        NOT_SET_INT = Integer.toString(-1);
    }

    /**
     * Falls back to "m" when the stored value fails the validator's string check, and also when
     * the key is absent, since getString then returns that default.
     */
    public static String getKeyboardSizePref(SharedPreferences sharedPreferences) {
        SettingsValidator settingsValidator = new SettingsValidator(sharedPreferences);
        if (settingsValidator.isStringPreference("pref_keyboard_size")) {
            return sharedPreferences.getString("pref_keyboard_size", "m");
        }
        // The bad entry is removed and replaced with "m"; apply() writes asynchronously, so the
        // method returns "m" without waiting for the write.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove("pref_keyboard_size");
        edit.putString("pref_keyboard_size", "m");
        edit.apply();
        return "m";
    }

    /**
     * Rebuilds settingsValues under the lock; it reads the `preferences` and `resources` fields,
     * which this method does not set.
     */
    public final void loadSettings(Context context, Locale locale, InputAttributes inputAttributes) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // Saving the context lets onSharedPreferenceChanged reload later with the same context.
        this.context = context;
        try {
            final SharedPreferences prefs = this.preferences;
            // RunInLocale calls createValues with resources for `locale`, so locale-dependent
            // resource values in SettingsValues match that locale.
            this.settingsValues = (SettingsValues) new RunInLocale<SettingsValues>() {
                @Override
                public final SettingsValues createValues(Resources resources) {
                    return new SettingsValues(context, prefs, resources, inputAttributes);
                }
            }.runInLocale(this.resources, locale);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ReentrantLock reentrantLock = this.lock;
        // The lock is reentrant, so the nested loadSettings call on this thread can take it again
        // without deadlock.
        reentrantLock.lock();
        try {
            if (this.settingsValues == null) {
                Logs.logger.logWarning("onSharedPreferenceChanged called before loadSettings.");
                // Without loaded settings, a missing auto-correction setting defaults to on only
                // for English locales.
                if (!sharedPreferences.contains("pref_key_auto_correction")) {
                    if (Locale.getDefault().toString().contains("en")) {
                        sharedPreferences.edit().putBoolean("pref_key_auto_correction", true).apply();
                    } else {
                        sharedPreferences.edit().putBoolean("pref_key_auto_correction", false).apply();
                    }
                }
            } else {
                // The reload reuses the locale and input attributes of the previous load.
                loadSettings(this.context, this.settingsValues.locale, this.settingsValues.inputAttributes);
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
