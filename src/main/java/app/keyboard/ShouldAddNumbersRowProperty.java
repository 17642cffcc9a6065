/*
 * Property reference that reads the `mShouldAddNumbersRow` boolean from a `SettingsValues`
 * receiver.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class ShouldAddNumbersRowProperty extends PropertyReference1Impl {
    public static final ShouldAddNumbersRowProperty INSTANCE = new ShouldAddNumbersRowProperty();

    public ShouldAddNumbersRowProperty() {
        super(SettingsValues.class, "mShouldAddNumbersRow", "getMShouldAddNumbersRow()Z");
    }

    /**
     * Casts the receiver to `SettingsValues` and returns the flag boxed as a Boolean.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mShouldAddNumbersRow;
    }
}
