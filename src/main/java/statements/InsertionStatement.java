/*
 * Supplies the INSERT text for an insertion adapter and binds one entity to it. The kind picks the
 * SQL, and bind maps an EventRecord's fields onto the seven placeholders in column order.
 */
package statements;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.events.internal.data.EventRecord;

/** Room's generated insertion adapters, merged: the DAO that builds one passes a kind that picks its SQL; 10 inserts events. */
public class InsertionStatement extends room.MessageDao {
    public final int kind;

    public InsertionStatement(Object dao, RoomDatabase database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 10:
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved record gets a new rowid
                // from SQLite. OR ABORT makes an insert with a clashing rowid fail.
                return "INSERT OR ABORT INTO `events` (`rowid`,`name`,`timestamp`,`campaign_id`,`status`,`user_id`,`payload`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                // Any other kind fails when the query is built.
                throw new IllegalStateException("No insertion adapter of kind " + kind);
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // bind assumes the entity is an EventRecord, which matches kind 10; any other entity
        // throws ClassCastException.
        EventRecord record = (EventRecord) entity;
        statement.bindLong(1, record.id);
        bindText(statement, 2, record.name);
        // The timestamp and status are dereferenced directly, so unlike the text columns they must
        // not be null.
        statement.bindLong(3, record.timestamp.getInstant());
        bindText(statement, 4, record.campaignId);
        bindText(statement, 5, record.status.value);
        bindText(statement, 6, record.userId);
        bindText(statement, 7, record.payload);
    }

    /**
     * Maps null to SQL NULL, because bindString does not accept null.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
