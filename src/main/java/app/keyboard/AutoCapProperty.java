/*
 * Property reference that reads the auto-capitalisation boolean from a `SettingsValues` instance.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class AutoCapProperty extends PropertyReference1Impl {
    public static final AutoCapProperty INSTANCE = new AutoCapProperty();

    public AutoCapProperty() {
        super(SettingsValues.class, "mAutoCap", "getMAutoCap()Z");
    }

    /**
     * Returns the field value boxed as a Boolean.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mAutoCap;
    }
}
