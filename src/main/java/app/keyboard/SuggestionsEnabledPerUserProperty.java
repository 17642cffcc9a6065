/*
 * Property reference that reads the `mSuggestionsEnabledPerUserSettings` boolean from a
 * `SettingsValues` receiver.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class SuggestionsEnabledPerUserProperty extends PropertyReference1Impl {
    public static final SuggestionsEnabledPerUserProperty INSTANCE = new SuggestionsEnabledPerUserProperty();

    public SuggestionsEnabledPerUserProperty() {
        super(SettingsValues.class, "mSuggestionsEnabledPerUserSettings", "getMSuggestionsEnabledPerUserSettings()Z");
    }

    /**
     * The receiver must be a `SettingsValues`; any other type fails the cast. The result is the
     * flag boxed as a Boolean.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mSuggestionsEnabledPerUserSettings;
    }
}
