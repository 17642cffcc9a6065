package storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI text feature's values in the app's shared preferences: the chat session (topic id and
 * message index), the recorded network request times and the chosen translation language.
 */
public final class LocalStorage {
    public final SharedPreferences sharedPreferences;

    public LocalStorage(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final void setMessageIndex(int index) {
        sharedPreferences.edit().putInt("message_index", index).apply();
    }

    /** The chat session id is the current topic id; null before the first topic starts. */
    public final String getSessionId() {
        return sharedPreferences.getString("topic_id", null);
    }

    /** The request times that RateLimiter recorded, newest first; empty when none are stored. */
    public final List<Long> registeredRequests() throws JSONException {
        List<Long> times = new ArrayList<>();
        String json = sharedPreferences.getString("registered_network_requests", null);
        if (json == null) {
            return times;
        }
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            times.add(array.getLong(i));
        }
        return times;
    }

    /** The language name chosen for translation, or null when none has been chosen. */
    public final String getLocale() {
        return sharedPreferences.getString("target_translate_language", null);
    }
}
