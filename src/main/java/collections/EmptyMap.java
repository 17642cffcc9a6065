package collections;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;

import kotlin.collections.EmptySet;

/** Kotlin's EmptyMap under an invented name; hands on to kotlin-stdlib. */
public final class EmptyMap extends AbstractMap implements Serializable {

    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {}

    @Override
    public Set entrySet() {
        return EmptySet.INSTANCE;
    }
}
