/*
 * Property reference that reads the `mVibrateOn` boolean from a `SettingsValues` receiver.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class VibrateOnProperty extends PropertyReference1Impl {
    public static final VibrateOnProperty INSTANCE = new VibrateOnProperty();

    public VibrateOnProperty() {
        super(SettingsValues.class, "mVibrateOn", "getMVibrateOn()Z");
    }

    /**
     * Casts the receiver to `SettingsValues` and returns the flag boxed as a Boolean.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mVibrateOn;
    }
}
