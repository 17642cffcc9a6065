/** DataStore's PreferencesProto.Value under the name the tree gives it; hands on to it. */
package app.datastore;

import androidx.datastore.preferences.PreferencesProto;

public final class DownloadSession {
    private DownloadSession() {
    }

    public static PreferencesProto.Value prototype() {
        return PreferencesProto.Value.getDefaultInstance();
    }

    public static PreferencesProto.Value defaultInstance() {
        return PreferencesProto.Value.getDefaultInstance();
    }
}
