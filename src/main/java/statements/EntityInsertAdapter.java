package statements;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.BrandKeywordEntity;

/** Room's generated insertion adapters, merged: the DAO that builds one passes a kind that picks its SQL; 14 inserts brand keywords. */
public class EntityInsertAdapter extends storage.EntityAdapter {
    public final int kind;

    public EntityInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super((t1.i0_2) database);
        this.kind = kind;
    }

    @Override
    public String n() {
        switch (kind) {
            case 14:
                return "INSERT OR ABORT INTO `brands_keywords` (`id`,`uid`,`brand_uid`,`keyword`) VALUES (nullif(?, 0),?,?,?)";
            default:
                throw new IllegalStateException("No insertion adapter of kind " + kind);
        }
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        BrandKeywordEntity keyword = (BrandKeywordEntity) entity;
        // An id of 0 becomes NULL through nullif, so the database assigns the id.
        statement.bindLong(1, keyword.id);
        bindText(statement, 2, keyword.uid);
        bindText(statement, 3, keyword.brandUid);
        bindText(statement, 4, keyword.keyword);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
