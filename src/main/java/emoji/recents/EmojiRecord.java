/*
 * Immutable row of the recent_emojis table: the emoji id, its label, and the last-used time that
 * orders query results.
 */
package emoji.recents;

import util.Intrinsics;

public final class EmojiRecord {
    public final String id;
    public final String label;
    public final long lastUsedTime;

    public EmojiRecord(String id, String label, long lastUsedTime) {
        Intrinsics.q(id, "id");
        Intrinsics.q(label, "label");
        this.id = id;
        this.label = label;
        this.lastUsedTime = lastUsedTime;
    }
}
