package sounds;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The preferences holder of the app graph, built over the app context; the social hub cache
 * (mivilor.cache.MiviLorCacheStore) keeps its expiry time in these preferences.
 */
public final class SoundPlayer {
    public final Context context;
    public final SharedPreferences sharedPreferences;

    public SoundPlayer(Context context) {
        this.context = context;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
