package room;

/** Room's EntityDeletionOrUpdateAdapter under an invented name; the same as t1.m_2, with handleMultiple. */
public abstract class EntityUpdateAdapter extends t1.m_2 {
    public EntityUpdateAdapter(t1.i0_2 database, int kind) {
        super(database, kind);
    }

    /** handleMultiple: handles each entity in turn and returns the number of rows changed. */
    public final int handleMultiple(Iterable entities) {
        int total = 0;
        for (Object entity : entities) {
            total += z(entity);
        }
        return total;
    }
}
