/*
 * Holds one value for a fragment and registers an AutoClearedValue$1 observer on that fragment's
 * lifecycle when built. setValue must run before getValue, because reading a null value throws.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.fragment.app.Fragment;

/**
 * A value holder that registers a lifecycle observer on the fragment to clear the reference.
 */
public final class AutoClearedValue {
    public Object value;
    public final Fragment fragment;

    public AutoClearedValue(Fragment fragment) {
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(new AutoClearedValue$1(this));
    }

    public final Object getValue(Fragment thisRef, dk.u property) {
        Object value = this.value;
        // A null value is treated as unavailable and raises an exception, so this getter never
        // returns null to its callers.
        if (value == null) {
            throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
        }
        return value;
    }

    public final void setValue(Fragment thisRef, dk.u property, Object value) {
        this.value = value;
    }
}
