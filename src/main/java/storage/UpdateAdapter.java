/*
 * Supplies the SQL of an upsert adapter chosen by kind, which n reads from the inherited kind
 * field; kind 6 has a statement, and any other kind throws.
 */
package storage;

import androidx.room.RoomDatabase;

/** Room's generated upsert adapters, merged, binding as InsertAdapter does; kind 6 replaces triggers. */
public class UpdateAdapter extends InsertAdapter {

    public UpdateAdapter(Object dao, RoomDatabase database, int kind) {
        super(dao, database, kind);
    }

    @Override
    public String n() {
        switch (kind) {
            case 6:
                // A rowid of 0 becomes NULL through nullif, so SQLite assigns one; a row that
                // clashes on a unique key is replaced.
                return "INSERT OR REPLACE INTO `triggers` (`rowid`,`uid`,`advert_id`,`start_time`,`end_time`,`rate_limit_minutes`,`last_displayed`,`conditions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No upsert adapter of kind " + kind);
        }
    }
}
