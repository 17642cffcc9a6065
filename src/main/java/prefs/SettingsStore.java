package prefs;

import android.content.SharedPreferences;

/** The settings store of the app graph, over its preferences file. */
public final class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
