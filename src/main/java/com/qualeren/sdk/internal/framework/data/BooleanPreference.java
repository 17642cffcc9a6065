/*
 * Reads and writes one boolean under a fixed key, and tells an absent key apart from a stored
 * false.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.SharedPreferences;

public final class BooleanPreference {
  public final SharedPreferences preferences;

  public final String key;

  public BooleanPreference(SharedPreferences preferences, String key) {
    wi.q_2.q(preferences, "preferences");
    this.preferences = preferences;
    this.key = key;
  }

  public final Boolean read() {
    return preferences.contains(key) ? preferences.getBoolean(key, false) : null;
  }

  public final void write(Boolean value) {
    // A null value is stored as false, not removed, so read then returns false rather than null.
    preferences.edit().putBoolean(key, value == null ? false : value).apply();
  }
}
