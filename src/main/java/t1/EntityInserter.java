/*
 * Gives Room's insertion adapter its public insert entry points by handing single entities,
 * iterables and collections to the inherited m_2 steps, set up as kind 1.
 */
package t1;

import java.util.Collection;

import kotlin.collections.builders.ListBuilder;

/** Room's EntityInsertionAdapter under an invented name; the insertion kind of t1.m_2. */
public abstract class EntityInserter extends m_2 {
    public EntityInserter(i0_2 database) {
        super(database, 1);
    }

    public final void insert(Object entity) {
        C(entity);
    }

    public final void insert(Iterable entities) {
        B(entities);
    }

    public final ListBuilder insertAndReturnIds(Collection entities) {
        // Sized to the entity count; build makes the id list read-only before it is returned.
        ListBuilder ids = new ListBuilder(entities.size());
        ids.addAll(D(entities));
        ids.build();
        return ids;
    }
}
