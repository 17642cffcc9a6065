/*
 * Holds one parsed set of settings as final fields set once in the constructor. The class only
 * carries the values, so any expiry check or upload pacing happens in the code that reads them.
 */
package settings;

import app.viewtree.KeyboardNavigator;
import features.FeatureFlags;

/** Crashlytics' settings: when they expire, the session limits, the features on and the on-demand upload pacing. */
public final class SettingsData {
    public final long expiresAtMillis;
    public final KeyboardNavigator sessionLimits;
    public final FeatureFlags features;
    /**
     * The three on-demand values are stored as given, with no range check, so a zero or negative
     * rate, base or step reaches readers unchanged.
     */
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public SettingsData(long expiresAtMillis, KeyboardNavigator sessionLimits, FeatureFlags features,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionLimits = sessionLimits;
        this.features = features;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
