/*
 * Forwards a SharedPreferences change to every callback registered on the owning AppPreferences.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.SharedPreferences;

import java.util.Iterator;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final AppPreferences owner;

  public PreferenceChangeListener(AppPreferences appPreferences) {
    this.owner = appPreferences;
  }

  @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
    AppPreferences appPreferences = this.owner;
    wi.q_2.q(appPreferences, "this$0");
    // A null key is dropped, so callbacks never see null.
    if (changedKey == null) {
      return;
    }
    // Callbacks run in insertion order; a callback that adds to or removes from listeners during
    // this loop makes the iterator throw ConcurrentModificationException.
    Iterator<PreferenceChangeCallback> it = appPreferences.listeners.iterator();
    while (it.hasNext()) {
      it.next().onChanged(changedKey);
    }
  }
}
