package collections;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's MapsKt builders under an invented name; hands on to kotlin-stdlib. */
public final class MapExt {

    private MapExt() {}

    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    public static LinkedHashMap<Object, Object> linkedMapOf(jj.Pair... pairs) {
        return MapUtilsKt.linkedMapOf(pairs);
    }
}
