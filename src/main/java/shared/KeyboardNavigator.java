package shared;

import k.SharedSqliteStatement;

import persistence.RoomDatabase;

/** Room's shared delete statement of RecentEmojiDao: trims recent_emojis to its 100 most recently used rows. */
public final class KeyboardNavigator extends SharedSqliteStatement {
    public final Object dao;
    public final int kind;

    public KeyboardNavigator(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM recent_emojis WHERE id NOT IN (SELECT id FROM recent_emojis ORDER BY last_used_time DESC LIMIT 100)";
    }
}
