/*
 * Writes an analytics property into the shared AnalyticsTracker only while its prefixed preference
 * key is still absent. The value comes from the supplied function, which is invoked only on that
 * first write, so repeat calls never evaluate it.
 */
package app.keyboard;

import android.content.Context;

import action.ClickAction;
import analytics.Analytics;
import com.qualeren.sdk.MochaSdkConfig;
import util.Checks;

/**
 * Records analytics properties once per install; analytics must be assigned before installProperty is
 * called.
 */
public final class AnalyticsRecorder {
    /**
     * Public and never set by the constructor; while it is null, installProperty ends in an
     * exception.
     */
    public Analytics analytics;
    public final Context context;
    public final MochaSdkConfig config;

    public AnalyticsRecorder(Context context, MochaSdkConfig monetizationConfig) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(monetizationConfig, "monetizationConfig");
        this.context = context;
        this.config = monetizationConfig;
    }

    // Stores the property only when it has not been stored before.
    public final void installProperty(String str, kotlin.jvm.functions.Function0 clickAction) {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            Checks.throwUninitialized("analytics");
            throw null;
        }
        String addPropertyPrefix = AnalyticsTracker.addPropertyPrefix(str);
        // The cast assumes the assigned Analytics is an AnalyticsTracker; any other implementation
        // fails here with ClassCastException.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) analytics;
        // The presence check reads the raw preference under the prefixed key, while setProperty
        // receives the unprefixed name; any stored string, even an empty one, counts as already
        // recorded.
        if (analyticsTracker.prefs.getString(addPropertyPrefix, null) == null) {
            Analytics analytics2 = this.analytics;
            if (analytics2 != null) {
                ((AnalyticsTracker) analytics2).setProperty(str, (String) clickAction.invoke());
            } else {
                Checks.throwUninitialized("analytics");
                throw null;
            }
        }
    }
}
