package collections;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.collections.EmptySet;

/** Kotlin's EmptySet under an invented name; hands on to kotlin-stdlib. */
public final class SearchOrder extends AbstractSet implements Serializable {

    public static final SearchOrder EMPTY = new SearchOrder();

    /** the same empty set, read under a second name */
    public static final SearchOrder DEFAULT = EMPTY;

    private SearchOrder() {}

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public String toString() {
        return EmptySet.INSTANCE.toString();
    }
}
