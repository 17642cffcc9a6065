/*
 * Property reference that reads the `mUsePersonalizedDicts` boolean from a `SettingsValues`
 * receiver.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class UsePersonalizedDictsProperty extends PropertyReference1Impl {
    public static final UsePersonalizedDictsProperty INSTANCE = new UsePersonalizedDictsProperty();

    public UsePersonalizedDictsProperty() {
        super(SettingsValues.class, "mUsePersonalizedDicts", "getMUsePersonalizedDicts()Z");
    }

    /**
     * Returns the boxed field value; the receiver must be a `SettingsValues`.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mUsePersonalizedDicts;
    }
}
