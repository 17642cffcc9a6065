/*
 * Compares using the first argument's compareTo; a first argument that is not Comparable throws
 * ClassCastException.
 */
package util.functions;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator {
    INSTANCE;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo(obj2);
    }
}
