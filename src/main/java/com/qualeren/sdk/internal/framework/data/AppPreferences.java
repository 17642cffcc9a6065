/*
 * Wraps one SharedPreferences store: typed wrappers for fixed keys, parsing of the stored client
 * config and of per-key sync entries through two serializers taken from the factory, and fan-out
 * of change events. The constructor registers a PreferenceChangeListener that passes each changed
 * key to the callbacks in listeners. Callers add to that set to observe writes made through any
 * wrapper or directly on the store.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.SharedPreferences;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import java.util.LinkedHashSet;

import storage.LongPreference;

public final class AppPreferences {
  public final jh.s_2 clientConfigSerializer;
  public final StringPreference clientConfig;
  public final BooleanPreference uiDarkModeState;

  public final LongPreference installTime;
  public final LongPreference firstRunTime;
  public final BooleanPreference privateSearchInfo;
  public final BooleanPreference privateSearchOn;
  public final StringPreference userLocale;
  public final SharedPreferences preferences;
  public final jh.s_2 syncPreferenceSerializer;
  public final StringPreference userAccessId;
  public final StringPreference channelOverride;
  /**
   * Callbacks told of each changed key; the set ignores duplicates and keeps insertion order for
   * notification.
   */
  public final LinkedHashSet<PreferenceChangeCallback> listeners;

  public AppPreferences(jh.g0_2 serializerFactory, x1.b_2 store) {
    preferences = store;
    clientConfigSerializer = serializerFactory.a(ApiClientConfig.class);
    syncPreferenceSerializer = serializerFactory.a(SyncPreference.class);

    installTime = new LongPreference(store, "sdk_install_time");
    firstRunTime = new LongPreference(store, "sdk_first_run_time");
    privateSearchOn = new BooleanPreference(store, "private_search_on");
    privateSearchInfo = new BooleanPreference(store, "private_search_info");
    clientConfig = new StringPreference(store, "client_config");
    channelOverride = new StringPreference(store, "channel_override");
    userLocale = new StringPreference(store, "user_locale");
    userAccessId = new StringPreference(store, "user_access_id");
    uiDarkModeState = new BooleanPreference(store, "ui_dark_mode_state");
    SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener = new PreferenceChangeListener(this);
    // Created before the registration below, so a change event that arrives at once never finds
    // this set unassigned.
    listeners = new LinkedHashSet<>();
    store.registerOnSharedPreferenceChangeListener(preferenceChangeListener);

  }

  public final ApiClientConfig getClientConfig() {
    String read = clientConfig.read();
    // With no stored string there is no config; unlike getSyncPreference, an exception from
    // clientConfigSerializer.a reaches the caller.
    if (read == null) {
      return null;
    }
    return (ApiClientConfig) clientConfigSerializer.a(read);
  }

  public final SyncPreference getSyncPreference(String key) {
    wi.q_2.q(key, "key");
    // Reads the raw key, so any key can be probed; the result is null when the key is absent or
    // when parsing throws.
    String string = preferences.getString(key, null);
    if (string == null) {
      return null;
    }
    try {
      return (SyncPreference) syncPreferenceSerializer.a(string);
    } catch (Exception e) {
      return null;
    }
  }

  /** The stored list of recent searches, as JSON under the key "recent_searches". */
  public final StringPreference providesRecentsStore() {
    // Each call makes a new wrapper, but all of them share one key and so one stored value.
    return new StringPreference(preferences, "recent_searches");
  }

  public final void clearAll() {
    // Removes only the keys of the SyncScope values; the fixed-key preferences above are kept.
    for (SyncScope syncScope : SyncScope.values()) {
      preferences.edit().remove(syncScope.key).apply();
    }
  }
}
