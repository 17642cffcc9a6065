package storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.AdvertEntity2;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.DateFormats;
import com.qualeren.sdk.internal.framework.triggers.Condition;

/** Room's generated insertion adapters, merged: the DAO that builds one passes a kind that picks its SQL; 19 inserts triggers. */
public class InsertAdapter extends EntityAdapter {
    public final int kind;

    public InsertAdapter(Object dao, RoomDatabase database, int kind) {
        super((t1.i0_2) database);
        this.kind = kind;
    }

    /** insert(entity), as a DAO that holds the adapter calls it. */
    public final void insert(Object entity) {
        C(entity);
    }

    @Override
    public String n() {
        switch (kind) {
            case 19:
                return "INSERT OR ABORT INTO `triggers` (`rowid`,`uid`,`advert_id`,`start_time`,`end_time`,`rate_limit_minutes`,`last_displayed`,`conditions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insertion adapter of kind " + kind);
        }
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        AdvertEntity2 trigger = (AdvertEntity2) entity;
        // A rowid of 0 becomes NULL through nullif, so the database assigns the rowid.
        statement.bindLong(1, trigger.rowid);
        bindText(statement, 2, trigger.uid);
        bindText(statement, 3, trigger.advertId);
        bindText(statement, 4, trigger.startTime == null ? null : DateFormats.formatter.b(trigger.startTime));
        bindText(statement, 5, trigger.endTime == null ? null : DateFormats.formatter.b(trigger.endTime));
        statement.bindLong(6, trigger.rateLimitMinutes);
        bindText(statement, 7, trigger.lastDisplayed == null ? null : DateFormats.formatter.b(trigger.lastDisplayed));
        String conditions = null;
        if (trigger.conditions != null) {
            if (DatabaseHolder.jsonMapper == null) {
                // The shared Moshi instance is set by MochaSdk before the database is used.
                throw new IllegalStateException("lateinit property moshi has not been initialized");
            }
            conditions = DatabaseHolder.jsonMapper.adapter(Condition[].class).toJson(trigger.conditions);
        }
        bindText(statement, 8, conditions);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
