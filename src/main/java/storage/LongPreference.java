package storage;

import android.content.SharedPreferences;

/**
 * Wraps one long key; read returns null when the key is absent. get and set are the names the
 * Kotlin callers use for read and write.
 */
public final class LongPreference {
  public final SharedPreferences preferences;

  public final String key;

  public LongPreference(SharedPreferences preferences, String key) {
    wi.q_2.q(preferences, "preferences");
    this.preferences = preferences;
    this.key = key;
  }

  public final Long read() {
    return preferences.contains(key) ? preferences.getLong(key, 0L) : null;
  }

  public final void write(Long value) {
    preferences.edit().putLong(key, value).apply();
  }

  public final Long get() {
    return read();
  }

  public final void set(Long value) {
    write(value);
  }
}
