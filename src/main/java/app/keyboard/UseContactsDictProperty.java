/*
 * Property reference that reads the `mUseContactsDict` boolean from a `SettingsValues` receiver.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class UseContactsDictProperty extends PropertyReference1Impl {
    public static final UseContactsDictProperty INSTANCE = new UseContactsDictProperty();

    public UseContactsDictProperty() {
        super(SettingsValues.class, "mUseContactsDict", "getMUseContactsDict()Z");
    }

    /**
     * Casts the receiver to `SettingsValues` and returns the flag boxed as a Boolean.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mUseContactsDict;
    }
}
