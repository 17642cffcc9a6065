package tasks;

import analytics.AnalyticsEvent;
import analytics.AnalyticsListener;

import app.keyboard.AnalyticsTracker;

/**
 * Delivers one event to every consumer of the tracker, on the tracker's handler. A once-only event
 * is delivered the first time only: the tracker's "only_once_" + name flag records it.
 */
public final class PostEventRunnable implements Runnable {
    public final boolean onlyOnce;
    public final AnalyticsTracker tracker;
    public final AnalyticsEvent event;

    public PostEventRunnable(boolean onlyOnce, AnalyticsTracker tracker, AnalyticsEvent event) {
        this.onlyOnce = onlyOnce;
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public final void run() {
        if (onlyOnce) {
            String key = "only_once_" + event.name;
            if (tracker.prefs.getBoolean(key, false)) {
                return;
            }
            tracker.prefs.edit().putBoolean(key, true).apply();
        }
        for (Object consumer : tracker.consumers) {
            ((AnalyticsListener) consumer).onEvent(event);
        }
    }
}
