package kj;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Set;

import kotlin.collections.EmptySet;

/** Kotlin's EmptyMap under an invented name; hands on to kotlin-stdlib. */
public final class s_2 extends AbstractMap implements Serializable {

    public static final s_2 b = new s_2();

    private s_2() {}

    @Override
    public Set entrySet() {
        return EmptySet.INSTANCE;
    }
}
