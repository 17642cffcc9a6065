/*
 * Holds the Analytics instance, rejecting null, that the interstitial ad handler posts its
 * tracking events through.
 */
package app.ui;

import analytics.Analytics;

import util.Intrinsics;

public final class AnalyticsTracker {
    public final Analytics analytics;

    public AnalyticsTracker(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}
