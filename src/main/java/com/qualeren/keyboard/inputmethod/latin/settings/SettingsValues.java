/*
 * The constructor reads each preference once, so a later change to the preferences file shows only
 * in a newly built instance. Three switches and the offensive-word block take their defaults from
 * R.bool resources. Android can vary those resources by configuration. The other settings have
 * fixed defaults. LatinIME reads these fields through Settings.settingsValues, and it treats a
 * null instance as every switch off.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.qualeren.keyboard.inputmethod.latin.InputAttributes;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.Locale;

/**
 * The keyboard's settings as read at one load: the preferences the settings screen writes, under
 * the same keys and defaults, with the locale and the input field's attributes they were loaded
 * for.
 */
public final class SettingsValues {
    public final Locale locale;
    public final InputAttributes inputAttributes;
    public final boolean mAutoCap;
    public final boolean mUseDoubleSpacePeriod;
    public final boolean mVibrateOn;
    public final boolean mSoundOn;
    public final boolean mKeyPreviewPopupOn;
    public final boolean mShouldAddNumbersRow;
    // -1 (unset) leaves the key feedback's vibration and volume to the system.
    public final int mKeypressVibrationDuration;
    public final float mKeypressSoundVolume;
    public final boolean mBlockPotentiallyOffensive;
    public final boolean mAutoCorrectEnabled;
    public final boolean mSuggestionsEnabledPerUserSettings;
    public final boolean mUsePersonalizedDicts;
    public final boolean mUseContactsDict;
    public final boolean alwaysEnabled;
    public final int maxEmojiSuggestions;

    /**
     * resources are configured for the locale being loaded, so the locale is read from them.
     */
    public SettingsValues(Context context, SharedPreferences prefs, Resources resources, InputAttributes inputAttributes) {
        this.locale = resources.getConfiguration().locale;
        this.inputAttributes = inputAttributes;
        // LatinIME shifts the keyboard only when this is set and the field also reports a caps
        // mode at the cursor.
        this.mAutoCap = prefs.getBoolean("auto_cap", true);
        // With this set, typing a space after "ok " gives "ok. ", because LatinIME replaces the
        // earlier space.
        this.mUseDoubleSpacePeriod = prefs.getBoolean("pref_key_use_double_space_period", true);
        this.mVibrateOn = prefs.getBoolean("vibrate_on", resources.getBoolean(R.bool.mocha_config_default_vibration_enabled));
        this.mSoundOn = prefs.getBoolean("sound_on", resources.getBoolean(R.bool.mocha_config_default_sound_enabled));
        this.mKeyPreviewPopupOn = prefs.getBoolean("popup_on", resources.getBoolean(R.bool.mocha_config_default_key_preview_popup));
        // This is passed to KeyboardSwitcher.loadKeyboard on every keyboard load.
        this.mShouldAddNumbersRow = prefs.getBoolean("numbers_row", false);
        // In onPressKey, any value of 0 or more, 0 included, vibrates the device for that many
        // milliseconds. Only a negative value falls back to the view's haptic feedback.
        this.mKeypressVibrationDuration = prefs.getInt("pref_vibration_duration_settings", -1);
        // Because the value is read with getFloat, a non-float value stored under this key throws
        // ClassCastException.
        this.mKeypressSoundVolume = prefs.getFloat("pref_keypress_sound_volume", -1.0f);
        this.mBlockPotentiallyOffensive = prefs.getBoolean("pref_key_block_potentially_offensive", resources.getBoolean(R.bool.mocha_config_block_potentially_offensive));
        this.mAutoCorrectEnabled = prefs.getBoolean("pref_key_auto_correction", true);
        this.mSuggestionsEnabledPerUserSettings = prefs.getBoolean("show_suggestions", true);
        this.mUsePersonalizedDicts = prefs.getBoolean("pref_key_use_personalized_dicts", true);
        this.mUseContactsDict = prefs.getBoolean("pref_key_use_contacts_dict", true);
        this.alwaysEnabled = prefs.getBoolean("pref_key_emoji_always_enabled", true);
        // There is no range check, so a stored 0 or a negative number is kept as read.
        this.maxEmojiSuggestions = prefs.getInt("pref_key_max_emoji_suggestions", 3);
    }
}
