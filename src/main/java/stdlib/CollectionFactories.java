package stdlib;

import java.util.Iterator;
import java.util.Map;

/** Kotlin's mapOf(pair) and the array iterator under an invented name; hands on to collections.MapUtilsKt and kotlin-stdlib. */
public final class CollectionFactories {
    private CollectionFactories() {
    }

    public static Map mapOf(core.Pair2 pair) {
        return collections.MapUtilsKt.mapOf(pair);
    }

    public static Iterator arrayIterator(Object[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }
}
