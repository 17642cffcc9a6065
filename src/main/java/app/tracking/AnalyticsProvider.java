/*
 * Holds the Analytics instance given at construction in a public final field.
 */
package app.tracking;

import analytics.Analytics;

import wi.q_2;

public final class AnalyticsProvider {
    public final Analytics analytics;

    public AnalyticsProvider(Analytics analytics) {
        q_2.q(analytics, "analytics");
        this.analytics = analytics;
    }
}
