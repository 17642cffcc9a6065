/*
 * Reads per-component version strings from SharedPreferences, stored under the component name plus
 * "-version"; for example, component "model" is read from key "model-version".
 */
package com.qualeren.sdk.ml.internal.framework.preferences;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import wi.Intrinsics;

import x1.b_2;

public final class VersionPreferences {

    @NonNull
    public final SharedPreferences preferences;

    public VersionPreferences(@NonNull b_2 preferences) {
        this.preferences = preferences;
    }

    /** The preferences themselves, as the download workers write the new version into them. */
    public final SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public final String getVersion(@NonNull String forComponent) {
        Intrinsics.checkNotNullParameter(forComponent, "name");
        // Returns null when no version has been stored for the component.
        return preferences.getString(forComponent + "-version", null);
    }
}
