/** DataStore's PreferencesProto.PreferenceMap under the name the tree gives it; hands on to it. */
package app.datastore;

import androidx.datastore.preferences.PreferencesProto;

public final class ViewModelFactory {
    private ViewModelFactory() {
    }

    public static PreferencesProto.PreferenceMap prototype() {
        return PreferencesProto.PreferenceMap.getDefaultInstance();
    }
}
