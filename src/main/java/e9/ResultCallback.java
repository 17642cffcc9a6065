package e9;

import android.os.Bundle;

/** Logs a crash-reporting analytics event to the analytics connector. */
public interface ResultCallback {
    void logAnalyticsEvent(Bundle bundle);
}
