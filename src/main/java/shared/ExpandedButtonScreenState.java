/*
 * Supplies the SQL and row binding for saving recent emojis: n() gives an insert-or-replace
 * statement with three placeholders, and y() binds one EmojiRecord's id, label and last-used time
 * into them in that order.
 */
package shared;

import androidx.sqlite.db.SupportSQLiteStatement;

import emoji.recents.EmojiRecord;

import persistence.RoomDatabase;

import t1.EntityInserter;

/** Room's insertion adapter of RecentEmojiDao: writes an EmojiRecord into recent_emojis, replacing the row of the same id. */
public final class ExpandedButtonScreenState extends EntityInserter {
    public final Object dao;
    public final int kind;

    public ExpandedButtonScreenState(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String n() {
        return "INSERT OR REPLACE INTO `recent_emojis` (`id`,`label`,`last_used_time`) VALUES (?,?,?)";
    }

    @Override
    public void y(SupportSQLiteStatement statement, Object entity) {
        EmojiRecord record = (EmojiRecord) entity;
        // id and label go straight to bindString with no null check, so a record must carry a
        // non-null id and label to be written.
        statement.bindString(1, record.id);
        statement.bindString(2, record.label);
        statement.bindLong(3, record.lastUsedTime);
    }
}
