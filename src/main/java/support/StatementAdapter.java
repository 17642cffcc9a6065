package support;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.FilterWordEntity;

/** Room's generated insertion adapters, merged by kind, as the filter words DAO builds it; kind 15 inserts filter words. */
public final class StatementAdapter extends t1.m_2 {
    public final int kind;

    public StatementAdapter(Object dao, t1.i0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public String n() {
        switch (kind) {
            case 15:
                return "INSERT OR ABORT INTO `filter_words` (`id`,`diff_uid`,`name`) VALUES (nullif(?, 0),?,?)";
            default:
                throw new IllegalStateException("No insertion adapter of kind " + kind);
        }
    }

    @Override
    public void y(SupportSQLiteStatement statement, Object entity) {
        FilterWordEntity word = (FilterWordEntity) entity;
        // An id of 0 becomes NULL through nullif, so the database assigns the id.
        statement.bindLong(1, word.id);
        if (word.diffUid == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, word.diffUid);
        }
        if (word.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, word.name);
        }
    }
}
