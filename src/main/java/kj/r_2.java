/*
 * A single shared empty, random-access list whose size is always zero.
 */
package kj;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.EmptyList;

/** Kotlin's EmptyList under an invented name; hands on to kotlin-stdlib. */
public final class r_2 extends AbstractList implements RandomAccess, Serializable {

    public static final r_2 b = new r_2();

    private r_2() {}

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        // Every index, including 0, throws IndexOutOfBoundsException from EmptyList.
        return EmptyList.INSTANCE.get(index);
    }

    @Override
    public String toString() {
        // Prints as "[]", like any empty Kotlin list.
        return EmptyList.INSTANCE.toString();
    }
}
