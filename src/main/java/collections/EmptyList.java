/*
 * A shared read-only empty list: size is always 0, and get and toString defer to Kotlin's
 * EmptyList so that its errors and text match it.
 */
package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's EmptyList under an invented name; hands on to kotlin-stdlib. */
public class EmptyList extends AbstractList implements RandomAccess, Serializable {

    public static final EmptyList INSTANCE = new EmptyList();

    protected EmptyList() {}

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, so this always throws IndexOutOfBoundsException.
        return kotlin.collections.EmptyList.INSTANCE.get(index);
    }

    @Override
    public String toString() {
        // Prints "[]".
        return kotlin.collections.EmptyList.INSTANCE.toString();
    }
}
