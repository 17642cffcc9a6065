/*
 * Property reference that reads the `mUseDoubleSpacePeriod` boolean from a `SettingsValues`
 * receiver.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class UseDoubleSpacePeriodProperty extends PropertyReference1Impl {
    public static final UseDoubleSpacePeriodProperty INSTANCE = new UseDoubleSpacePeriodProperty();

    public UseDoubleSpacePeriodProperty() {
        super(SettingsValues.class, "mUseDoubleSpacePeriod", "getMUseDoubleSpacePeriod()Z");
    }

    /**
     * Returns the boxed field value; the receiver must be a `SettingsValues`.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mUseDoubleSpacePeriod;
    }
}
