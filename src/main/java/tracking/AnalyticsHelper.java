package tracking;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import events.AnalyticsEventFactory;

import storage.LocalStorage;

/**
 * The AI text tooltip bar's analytics: its events go to the keyboard's tracker, each with the chat
 * topic (the stored "topic_id") as "session_id" once a topic has started.
 */
public final class AnalyticsHelper {
    public final LocalStorage preferences;
    public final Analytics tracker;
    /** The tooltip service's error, if any, that a tap on the toolbar icon reports. */
    public String errorCode;

    public AnalyticsHelper(LocalStorage preferences, Analytics tracker) {
        this.preferences = preferences;
        this.tracker = tracker;
    }

    /** The tooltip's result screen is shown. */
    public final void showJalbedorTextEvent() {
        post(AnalyticsEventFactory.create(AnalyticsEvent.Companion, "show", AnalyticsEventType.TOOLTIP_SCREEN, null, null, 12));
    }

    /** The rate limit notice's call to action is tapped. */
    public final void sendTooltipLimitReachedEvent() {
        post(AnalyticsEventFactory.create(AnalyticsEvent.Companion, "limit_reached", AnalyticsEventType.TOOLTIP_SCREEN, null, null, 12));
    }

    private void post(AnalyticsEvent event) {
        String sessionId = preferences.getSessionId();
        if (sessionId != null) {
            event.addParam("session_id", sessionId);
        }
        tracker.postEvent(event, false);
    }
}
