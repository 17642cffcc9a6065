/*
 * Tracks per-session keyboard activity as a map from event names to occurrence counts, plus an
 * emoji score that grows by 2 for each emoji-related event. countEvent is the only method that
 * writes either one, and getEventCount reads a count back, giving 0 for names never counted.
 */
package app.keyboard;

import java.util.LinkedHashMap;
import java.util.List;

import com.qualeren.sdk.internal.SdkUtilsKt;
import lists.Dimens;
import hashing.Hasher;
import util.Checks;

public final class SessionEventCounter {
    /**
     * Membership in this list, checked by string equality, decides which counted events also raise
     * emojiScore.
     */
    public static final List emojiEventKeys = Dimens.listOf(new String[]{"emoji_count", "emoji_appended_count", "emoji_replacement_count"});
    public int emojiScore;
    public final LinkedHashMap eventCounts;
    public CharSequence lastText;
    public long startTime;
    /** Set when the session ends. */
    public long endTime;
    public final long sessionId;
    public int count;

    public SessionEventCounter(long j) {
        this.sessionId = j;
        // reading the field makes sure SdkUtilsKt is initialised
        Hasher hasher = SdkUtilsKt.heightRegex;
        this.startTime = System.currentTimeMillis();
        this.lastText = "";
        this.eventCounts = new LinkedHashMap();
    }

    public final int getEventCount(String str) {
        Integer num = (Integer) this.eventCounts.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public final void countEvent(String str) {
        Checks.checkParameter(str, "event");
        LinkedHashMap linkedHashMap = this.eventCounts;
        Integer num = (Integer) linkedHashMap.get(str);
        // A first occurrence stores 1 and later ones add 1. For example, three calls with
        // emoji_count leave a count of 3 and raise emojiScore by 6.
        linkedHashMap.put(str, Integer.valueOf(num != null ? 1 + num.intValue() : 1));
        if (emojiEventKeys.contains(str)) {
            this.emojiScore += 2;
        }
    }
}
