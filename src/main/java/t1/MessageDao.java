package t1;

/** Room's EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind 0) under an invented name; the same as t1.m_2, with readable insert and handle. */
public abstract class MessageDao extends m_2 {
    public MessageDao(i0_2 database, int kind) {
        super(database, kind);
    }

    public final void insert(Object entity) {
        C(entity);
    }

    public final int handle(Object entity) {
        return z(entity);
    }
}
