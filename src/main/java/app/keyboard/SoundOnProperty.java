/*
 * Property reference that reads the `mSoundOn` boolean from a `SettingsValues` receiver.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class SoundOnProperty extends PropertyReference1Impl {
    public static final SoundOnProperty INSTANCE = new SoundOnProperty();

    public SoundOnProperty() {
        super(SettingsValues.class, "mSoundOn", "getMSoundOn()Z");
    }

    /**
     * Returns the boxed field value; the receiver must be a `SettingsValues`.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mSoundOn;
    }
}
