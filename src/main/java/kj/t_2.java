/*
 * A single shared empty set: its size is zero and iteration uses Kotlin's shared empty iterator,
 * so contains finds nothing.
 */
package kj;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.collections.EmptySet;

/** Kotlin's EmptySet under an invented name; hands on to kotlin-stdlib. */
public final class t_2 extends AbstractSet implements Serializable {

    public static final t_2 b = new t_2();

    private t_2() {}

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Iterator iterator() {
        // The returned iterator's hasNext is false, and next throws NoSuchElementException.
        return EmptyIterator.INSTANCE;
    }

    @Override
    public String toString() {
        // Prints as "[]".
        return EmptySet.INSTANCE.toString();
    }
}
