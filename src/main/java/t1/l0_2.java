/*
 * Wraps a Room query taken from Room's shared pool. Every bind, read and close call is handed on
 * to that query unchanged.
 */
package t1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's RoomSQLiteQuery under its obfuscated name; hands every call on to a pooled androidx.room.RoomSQLiteQuery. */
public class l0_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery query;

    public l0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount). */
    public static l0_2 e(int argumentCount, String sql) {
        // The arguments come in the reverse order of acquire's, as the count first and the SQL
        // second.
        return new l0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /**
     * This hands the query back to Room's pool, so neither this wrapper nor the query may be used
     * after it.
     */
    public final void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        // This copies the arguments bound so far onto the given statement, at the same 1-based
        // indexes.
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
