/*
 * Property reference that reads the `mKeyPreviewPopupOn` boolean from a `SettingsValues` receiver.
 */
package app.keyboard;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import functions.PropertyReference1Impl;

public final class KeyPreviewPopupOnProperty extends PropertyReference1Impl {
    public static final KeyPreviewPopupOnProperty INSTANCE = new KeyPreviewPopupOnProperty();

    public KeyPreviewPopupOnProperty() {
        super(SettingsValues.class, "mKeyPreviewPopupOn", "getMKeyPreviewPopupOn()Z");
    }

    /**
     * Returns the boxed field value; the receiver must be a `SettingsValues`.
     */
    @Override
    public final Object get(Object receiver) {
        return ((SettingsValues) receiver).mKeyPreviewPopupOn;
    }
}
