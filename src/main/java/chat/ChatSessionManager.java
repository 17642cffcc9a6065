/*
 * Keeps one chat session in SharedPreferences through LocalStorage: a topic id, a message index
 * and the time the chat was last closed. ensureSession starts a new topic when no topic id is
 * stored, or when the time since markChatClosed has reached DefaultTimeouts.timeout. startNewTopic
 * stores a random UUID as the topic id, sets the index to 0 and tracks an "openai_start" event
 * with that id as session_id. getTopicId and nextMessageIndex throw MissingValueException when
 * their key is absent, so a topic must be started first.
 */
package chat;

import android.content.SharedPreferences;
import analytics.AnalyticsEvent;
import com.qualeren.sdk.internal.DefaultTimeouts;
import com.qualeren.sdk.internal.SdkUtilsKt;
import time.Duration;
import g7.TimeProvider;
import j5.MissingValueException;
import hashing.Hasher;
import logging.Logger;
import analytics.Analytics;
import storage.LocalStorage;
import wi.Intrinsics;
import app.livescore.util.DisplayMetricsUtils;

import java.util.UUID;

public final class ChatSessionManager {
    public final Analytics analytics;
    public final LocalStorage localStorage;
    public final TimeProvider timeProvider;

    public ChatSessionManager(LocalStorage localStorage, TimeProvider timeProvider, Analytics analytics) {
        Intrinsics.q(localStorage, "localStorage");
        Intrinsics.q(timeProvider, "timeProvider");
        Intrinsics.q(analytics, "analytics");
        this.localStorage = localStorage;
        this.timeProvider = timeProvider;
        this.analytics = analytics;
    }

    public final void markChatClosed() {
        DisplayMetricsUtils.refresh();
        Logger.log();
        Hasher hasher = SdkUtilsKt.heightRegex;
        long currentTimeMillis = System.currentTimeMillis();
        // Stores wall-clock milliseconds, which ensureSession later subtracts from the current
        // time; apply() updates the in-memory preferences at once and writes to disk in the
        // background.
        SharedPreferences sharedPreferences = this.localStorage.sharedPreferences;
        Intrinsics.p(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("chat_closed_time", currentTimeMillis);
        editor.apply();
    }

    public final String getTopicId() {
        String topicId = this.localStorage.sharedPreferences.getString("topic_id", null);
        if (topicId == null) {
            throw sneakyThrow(new MissingValueException());
        }
        return topicId;
    }

    public final int nextMessageIndex() {
        LocalStorage localStorage = this.localStorage;
        SharedPreferences sharedPreferences = localStorage.sharedPreferences;
        Number number;
        // Checking contains first turns a missing key into null, so a missing key throws instead
        // of being read as the default 0.
        if (sharedPreferences.contains("message_index")) {
            number = sharedPreferences.getInt("message_index", 0);
        } else {
            number = null;
        }
        if (number == null) {
            throw sneakyThrow(new MissingValueException());
        }
        int intValue = number.intValue();
        // Post-increment: with 4 stored, this stores 5 and returns 4.
        localStorage.setMessageIndex(intValue + 1);
        return intValue;
    }

    public final void ensureSession() {
        LocalStorage localStorage = this.localStorage;
        SharedPreferences sharedPreferences = localStorage.sharedPreferences;
        Integer messageIndex = null;
        if (sharedPreferences.getString("topic_id", null) == null) {
            startNewTopic();
        } else {
            this.timeProvider.getClass();
            Hasher hasher = SdkUtilsKt.heightRegex;
            long currentTimeMillis = System.currentTimeMillis();
            Duration zero = Duration.ZERO;
            // Splits milliseconds into whole seconds and a non-negative remainder.
            long nowSeconds = currentTimeMillis / 1000L;
            int nowMillis = (int) (currentTimeMillis % 1000L);
            if (nowMillis < 0) {
                nowMillis += 1000;
                nowSeconds -= 1L;
            }
            Duration nowTimestamp = Duration.a(nowMillis * 1000000, nowSeconds);
            // With no close time stored this reads 0, so the elapsed time is the full current
            // epoch time.
            long closedTimeMillis = sharedPreferences.getLong("chat_closed_time", 0L);
            long closedSeconds = closedTimeMillis / 1000L;
            int closedMillis = (int) (closedTimeMillis % 1000L);
            if (closedMillis < 0) {
                closedMillis += 1000;
                closedSeconds -= 1L;
            }
            Duration chatClosedTime = Duration.a(closedMillis * 1000000, closedSeconds);
            // Time elapsed since the chat was closed.
            Duration elapsed;
            // Negating Long.MIN_VALUE would overflow, so that case adds Long.MAX_VALUE and then 1
            // more second instead.
            if (chatClosedTime.seconds == Long.MIN_VALUE) {
                elapsed = nowTimestamp.plus(Long.MAX_VALUE, -chatClosedTime.nanos).plus(1L, 0L);
            } else {
                elapsed = nowTimestamp.plus(-chatClosedTime.seconds, -chatClosedTime.nanos);
            }
            Duration timeout = DefaultTimeouts.timeout;
            int compare = wj.k_2.f(elapsed.seconds, timeout.seconds);
            // When the seconds comparison gives zero, the nanos difference decides; a new topic
            // starts when the result is zero or more, i.e. elapsed is at least the timeout.
            boolean z = (compare == 0 ? elapsed.nanos - timeout.nanos : compare) >= 0;
            if (z) {
                startNewTopic();
            }
        }
        DisplayMetricsUtils.refresh();
        // Throws MissingValueException if no topic id is stored at this point.
        getTopicId();
        if (sharedPreferences.contains("message_index")) {
            messageIndex = sharedPreferences.getInt("message_index", 0);
        }
        // Reached when a topic id exists but no message index was ever stored.
        if (messageIndex == null) {
            throw sneakyThrow(new MissingValueException());
        }
        messageIndex.intValue();
        Logger.log();
    }

    public final void startNewTopic() {
        String string = UUID.randomUUID().toString();
        // The index is reset before the new id is written, so the new topic starts counting from
        // 0.
        this.localStorage.setMessageIndex(0);
        LocalStorage localStorage = this.localStorage;
        SharedPreferences sharedPreferences = localStorage.sharedPreferences;
        Intrinsics.p(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("topic_id", string);
        editor.apply();
        Analytics analytics = this.analytics;
        Intrinsics.n(string);
        analytics.getClass();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("openai_start", 4);
        analyticsEvent.put("session_id", string);
        analytics.track(analyticsEvent);
    }

    /** Starts a new topic, so earlier replies are not shown with the next prompt. */
    public final void reset() {
        startNewTopic();
    }

    /** The current topic id, which is the session id. */
    public final String id() {
        return getTopicId();
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write "throw sneakyThrow(...)", which
        // tells the compiler control ends there although this method never returns.
        throw (T) thrown;
    }
}
