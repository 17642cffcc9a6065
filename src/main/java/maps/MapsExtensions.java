package maps;

import kotlin.collections.MapsKt;

/** Kotlin's MapsKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class MapsExtensions {

    private MapsExtensions() {}

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
