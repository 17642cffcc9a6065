/*
 * Configures a versioned component for the "trends" model, with its base URL and versions file
 * name fixed, and with downloads handled by the given Viterbi files library.
 */
package com.qualeren.sdk.ml.internal.viterbi;

import com.qualeren.sdk.ml.internal.framework.VersionedComponent;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;
import com.qualeren.sdk.ml.internal.viterbi.framework.ViterbiFilesLibrary;

import wi.q_2;

public final class TrendsViterbiModel extends VersionedComponent {
   public TrendsViterbiModel(
      ViterbiFilesLibrary viterbiFilesLibrary,
      ViterbiTrigger viterbiTriggerMechanism,
      VersionPreferences preferences
   ) {
      // Name, location and versions file are constants, so only the library and the preferences
      // differ between instances.
      super("trends", "https://assets.example/models/en/trends/", "versions-98.txt", viterbiFilesLibrary, preferences);
      q_2.q(viterbiFilesLibrary, "viterbiFilesLibrary");
      q_2.q(viterbiTriggerMechanism, "viterbiTriggerMechanism");
      q_2.q(preferences, "preferences");
   }
}
