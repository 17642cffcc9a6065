/*
 * Builds Kotlin maps from arrays of kotlin.Pair or jj.Pair; jj.Pair arrays are first converted by
 * toKotlin and then passed to the same MapsKt builders. A repeated key keeps the value of the
 * later pair.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's MapsKt builders under an invented name; hands on to kotlin-stdlib. */
public final class MapUtilsKt {

    private MapUtilsKt() {}

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    /** The same builders for pairs held as jj.Pair (Kotlin's Pair with open fields). */
    public static Map<Object, Object> mapOf(jj.Pair... pairs) {
        // An empty array gives Kotlin's shared empty map rather than a new one.
        return MapsKt.mapOf(toKotlin(pairs));
    }

    public static LinkedHashMap<Object, Object> linkedMapOf(jj.Pair... pairs) {
        return MapsKt.linkedMapOf(toKotlin(pairs));
    }

    public static Map<Object, Object> mutableMapOf(jj.Pair... pairs) {
        return MapsKt.mutableMapOf(toKotlin(pairs));
    }

    public static <K, V> LinkedHashMap<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        // The new LinkedHashMap keeps the source's iteration order, and changes to it do not touch
        // the source.
        return new LinkedHashMap<>(map);
    }

    @SuppressWarnings("unchecked")
    private static Pair<Object, Object>[] toKotlin(jj.Pair[] pairs) {
        // One kotlin.Pair per input pair in the same position; e.g. [(a, 1), (b, 2)] becomes
        // [Pair(a, 1), Pair(b, 2)], so linked maps keep key order.
        Pair<Object, Object>[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = new Pair<>(pairs[i].first, pairs[i].second);
        }
        return result;
    }
}
