package app.analytics;

import android.os.Bundle;

/** The analytics connector that other SDKs log events through; AnalyticsEventSender implements it. */
public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle bundle);
}
