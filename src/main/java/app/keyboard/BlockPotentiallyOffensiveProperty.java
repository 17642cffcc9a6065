/*
 * Property reference that reads the `mBlockPotentiallyOffensive` boolean from a `SettingsValues`
 * receiver.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class BlockPotentiallyOffensiveProperty extends PropertyReference1Impl {
    public static final BlockPotentiallyOffensiveProperty INSTANCE = new BlockPotentiallyOffensiveProperty();

    public BlockPotentiallyOffensiveProperty() {
        super(SettingsValues.class, "mBlockPotentiallyOffensive", "getMBlockPotentiallyOffensive()Z");
    }

    /**
     * Casts the receiver to `SettingsValues` and returns the flag boxed as a Boolean.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mBlockPotentiallyOffensive;
    }
}
