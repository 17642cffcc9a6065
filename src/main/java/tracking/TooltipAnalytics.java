package tracking;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import app.domain.UserRequestLimit;

import com.jalbedor.tappatext.data.api.models.input.Usage;

import storage.LocalStorage;

/** The AI text tooltips' analytics: the "openai_*" events of a tooltip request, its answer and its rate-limit error, each with the chat topic as "session_id". */
public class TooltipAnalytics {
    public final LocalStorage storage;
    public final Analytics tracker;

    public TooltipAnalytics(LocalStorage storage, Analytics tracker) {
        this.storage = storage;
        this.tracker = tracker;
    }

    /** A tooltip task (e.g. rephrase) is sent for the text. */
    public void logTooltipRequested(String taskName, String text, String topicId, String hostLanguage) {
        AnalyticsEvent event = new AnalyticsEvent("openai_text_sent");
        event.put("char_count", text.length());
        event.put("extra", taskName);
        event.put("session_id", topicId);
        tracker.track(event);
    }

    /** The answer to a tooltip task came back; extra holds total, prompt and completion tokens, e.g. "120#80#40". */
    public void logTooltipReceived(String taskName, String text, String topicId, Usage usage) {
        AnalyticsEvent event = new AnalyticsEvent("openai_text_received");
        event.put("char_count", text.length());
        event.put("extra", usage.getTotalTokens() + "#" + usage.getPromptTokens() + "#" + usage.getCompletionTokens());
        event.put("session_id", topicId);
        tracker.track(event);
    }

    /** A tooltip request was refused by the per-user rate limit. */
    public void trackError(UserRequestLimit limit, String topicId) {
        AnalyticsEvent event = new AnalyticsEvent("openai_error");
        event.put("extra", limit.getClass().getSimpleName());
        event.put("session_id", topicId);
        tracker.track(event);
    }
}
