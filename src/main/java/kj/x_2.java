package kj;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's MapsKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class x_2 {

    private x_2() {}

    /** toMap of pairs */
    public static <K, V> Map<K, V> T1(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** toMap of a map */
    public static <K, V> Map<K, V> U1(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** toMutableMap */
    public static <K, V> LinkedHashMap<K, V> W1(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
