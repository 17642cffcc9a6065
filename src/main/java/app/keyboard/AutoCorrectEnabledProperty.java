/*
 * Property reference that reads the `mAutoCorrectEnabled` boolean from a `SettingsValues`
 * receiver.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class AutoCorrectEnabledProperty extends PropertyReference1Impl {
    public static final AutoCorrectEnabledProperty INSTANCE = new AutoCorrectEnabledProperty();

    public AutoCorrectEnabledProperty() {
        super(SettingsValues.class, "mAutoCorrectEnabled", "getMAutoCorrectEnabled()Z");
    }

    /**
     * The receiver must be a `SettingsValues`; any other type fails the cast.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mAutoCorrectEnabled;
    }
}
