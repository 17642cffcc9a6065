package storage;

/**
 * Room's EntityInsertionAdapter under the name the sync code casts DAO adapters to (the insertion kind of t1.m_2);
 * insertAll and upsertAll run the adapter's own statement (INSERT OR ABORT or INSERT OR REPLACE) for every entity.
 */
public abstract class EntityAdapter extends t1.m_2 {
    public EntityAdapter(t1.i0_2 database) {
        super(database, 1);
    }

    public final void insertAll(Iterable entities) {
        B(entities);
    }

    public final void upsertAll(Iterable entities) {
        B(entities);
    }

    /** The row ids of the inserted entities, in the order given. */
    public final java.util.List insertAndReturnIds(java.util.Collection entities) {
        return D(entities);
    }
}
