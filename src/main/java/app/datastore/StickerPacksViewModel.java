/** DataStore's PreferencesProto.StringSet under the name the tree gives it; hands on to it. */
package app.datastore;

import androidx.datastore.preferences.PreferencesProto;

public final class StickerPacksViewModel {
    private StickerPacksViewModel() {
    }

    public static PreferencesProto.StringSet prototype() {
        return PreferencesProto.StringSet.getDefaultInstance();
    }
}
