/*
 * Binds entities to Room insert statements for one of two tables, chosen by type. Type 0 writes
 * VibeRow objects into vibes, and any other value writes VibeCategoryEntity objects into
 * vibes_categories. Both statements use INSERT OR REPLACE, so a row whose key already exists
 * replaces the old one.
 */
package com.qualeren.sdk.internal.framework.database;

import room.MessageDao;
import androidx.room.RoomDatabase;

public final class VibeInsertAdapter extends MessageDao {
    public final int type;

    public VibeInsertAdapter(RoomDatabase database, int type) {
        super(database, 1);
        this.type = type;
    }

    @Override
    public final String getInsertSql() {
        switch (this.type) {
            case 0:
                // nullif(?, 0) turns a bound 0 into NULL, so a new entity with id 0 gets a key
                // assigned by the database.
                return "INSERT OR REPLACE INTO `vibes` (`rowid`,`uid`,`type`,`created_at`,`name`,`thumbnail`,`mocha_rank`,`featured`,`creatives`,`keywords`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `vibes_categories` (`id`,`category`,`rowid`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void bindValues(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        switch (this.type) {
            case 0:
                VibeRow vibeEntity = (VibeRow) value;
                statement.bindLong(1, vibeEntity.id);
                // Nullable strings bind as SQL NULL instead of being skipped, so every placeholder
                // is always bound.
                if (vibeEntity.uid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, vibeEntity.uid);
                }
                if (vibeEntity.type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, vibeEntity.type);
                }
                statement.bindLong(4, vibeEntity.createdAt);
                if (vibeEntity.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, vibeEntity.name);
                }
                if (vibeEntity.thumbnail == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, vibeEntity.thumbnail);
                }
                statement.bindLong(7, vibeEntity.mochaRank);
                Boolean featured = vibeEntity.featured;
                // featured is stored as 1 for true and 0 for false, and stays NULL when unset.
                Integer featuredValue = featured == null ? null : Integer.valueOf(featured.booleanValue() ? 1 : 0);
                if (featuredValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, featuredValue.intValue());
                }
                if (vibeEntity.creatives == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, vibeEntity.creatives);
                }
                if (vibeEntity.keywords == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, vibeEntity.keywords);
                }
                break;
            default:
                // Category rows bind id, category and rowid in the same order as the
                // vibes_categories column list.
                VibeCategoryEntity vibeCategoryEntity = (VibeCategoryEntity) value;
                statement.bindLong(1, vibeCategoryEntity.id);
                if (vibeCategoryEntity.category == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, vibeCategoryEntity.category);
                }
                statement.bindLong(3, vibeCategoryEntity.rowid);
                break;
        }
    }
}
