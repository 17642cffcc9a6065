package db;

import com.qualeren.sdk.events.internal.data.EventRecord;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps a stored event to the JSON object the events endpoint receives: its name, UTC time, campaign and user,
 * and its parameters (the stored payload, plus the extra ones a bucket adds).
 */
public final class EventMapping {
    private EventMapping() {
    }

    public static Map<String, Object> toTrackedEvent(Moshi moshi, EventRecord event, Map extraParameters) {
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();
        try {
            Map stored = (Map) moshi.adapter(Map.class).fromJson(event.payload);
            if (stored != null) {
                parameters.putAll(stored);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unreadable payload of event " + event.id, e);
        }
        if (extraParameters != null) {
            parameters.putAll(extraParameters);
        }
        LinkedHashMap<String, Object> tracked = new LinkedHashMap<>();
        tracked.put("event", event.name);
        tracked.put("time", event.timestamp.toIsoString());
        tracked.put("campaign_id", event.campaignId);
        tracked.put("user_id", event.userId);
        tracked.put("parameters", parameters);
        return tracked;
    }
}
