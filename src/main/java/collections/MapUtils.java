package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's MapsKt builders under an invented name; hands on to kotlin-stdlib. */
public final class MapUtils {

    private MapUtils() {}

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
