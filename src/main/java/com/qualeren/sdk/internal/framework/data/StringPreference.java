/*
 * Reads and writes one string under a fixed key of the given store.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.SharedPreferences;

public final class StringPreference {
  public final SharedPreferences preferences;

  public final String key;

  public StringPreference(SharedPreferences preferences, String key) {
    wi.q_2.q(preferences, "preferences");
    this.preferences = preferences;
    this.key = key;
  }

  public final String read() {
    return preferences.getString(key, null);
  }

  public final void write(String contents) {
    String str = key;
    // apply writes to disk in the background; null contents remove the key, after which read
    // returns null.
    preferences.edit().putString(str, contents).apply();
  }
}
