/*
 * Gives each generated DAO adapter one subclass that holds either an insertion adapter or a
 * deletion-or-update adapter. The held adapter calls back n for its SQL and y to bind each entity.
 */
package t1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collection;
import java.util.List;

/** Room's EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind 0) under one obfuscated name; hands on to the real adapter of that kind. */
public abstract class m_2 extends k.d_2 {
    private final EntityInsertionAdapter<Object> insertion;
    private final EntityDeletionOrUpdateAdapter<Object> deletionOrUpdate;

    public m_2(i0_2 database, int kind) {
        super(database);
        // Only the adapter of the chosen kind is built and the other field stays null. Insert
        // calls on a kind-0 object, or z on any other kind, therefore throw NullPointerException.
        if (kind == 0) {
            insertion = null;
            deletionOrUpdate = new EntityDeletionOrUpdateAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    // Room asks for the query only when it needs a statement, so a subclass's n
                    // runs after its own constructor has finished.
                    return n();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    y(statement, entity);
                }
            };
        } else {
            deletionOrUpdate = null;
            insertion = new EntityInsertionAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return n();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    y(statement, entity);
                }
            };
        }
    }

    /** bind. */
    public abstract void y(SupportSQLiteStatement statement, Object entity);

    /** insert(Iterable). */
    public final void B(Iterable entities) {
        insertion.insert(entities);
    }

    /** insert(entity). */
    public final void C(Object entity) {
        insertion.insert(entity);
    }

    /** insertAndReturnIdsList. */
    public final lj.b_2 D(Collection entities) {
        // Room inserts every entity and returns their row ids in input order.
        List<Long> ids = insertion.insertAndReturnIdsList(entities);
        // The ids are copied into an lj.b_2 sized to the id count, then build is called before it
        // is returned.
        lj.b_2 list = new lj.b_2(ids.size());
        list.addAll(ids);
        list.build();
        return list;
    }

    /** handle. */
    public final int z(Object entity) {
        // This returns the number of rows that the delete or update changed.
        return deletionOrUpdate.handle(entity);
    }
}
