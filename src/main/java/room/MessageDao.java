package room;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind 0) under an invented name,
 * with readable member names; the same as t1.m_2. Subclasses override createQuery or getInsertSql, and bind or
 * bindValues: each of a pair hands on to the other.
 */
public abstract class MessageDao extends EntityUpdateAdapter {
    public MessageDao(RoomDatabase database, int kind) {
        super((t1.i0_2) database, kind);
    }

    @Override
    public String createQuery() {
        return getInsertSql();
    }

    public String getInsertSql() {
        return createQuery();
    }

    public void bind(SupportSQLiteStatement statement, Object entity) {
        bindValues(statement, entity);
    }

    public void bindValues(SupportSQLiteStatement statement, Object entity) {
        bind(statement, entity);
    }

    /** insertAndReturnIdsList: the row ids, in the order of the entities. */
    public final java.util.List insertAndReturnIdsList(java.util.Collection entities) {
        return D(entities);
    }

    /** insert(Iterable). */
    public final void insert(Iterable entities) {
        B(entities);
    }

    @Override
    public final String n() {
        return createQuery();
    }

    @Override
    public final void y(SupportSQLiteStatement statement, Object entity) {
        bind(statement, entity);
    }
}
