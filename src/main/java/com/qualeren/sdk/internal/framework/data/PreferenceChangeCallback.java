/*
 * Receives each changed preference key from PreferenceChangeListener, which never passes null.
 */
package com.qualeren.sdk.internal.framework.data;

public interface PreferenceChangeCallback {
  void onChanged(String changedKey);
}
