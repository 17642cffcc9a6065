package analytics;

import android.util.Log;

/** An analytics consumer that writes every event, error and user property to logcat under "Analytics". */
public final class LogsAnalyticsConsumer implements AnalyticsListener {
    @Override
    public void onError(Throwable throwable) {
        Log.e("Analytics", "analytics error", throwable);
    }

    @Override
    public void onEvent(AnalyticsEvent event) {
        Log.d("Analytics", event.name + " " + event.params);
    }

    @Override
    public void setProperty(String key, String value) {
        Log.d("Analytics", "property " + key + " = " + value);
    }
}
