package aa;

import java.util.Collections;
import java.util.Map;

/** Guava's RegularImmutableMap under its obfuscated name: h is its empty map. */
public final class x1_2 {
    @SuppressWarnings("rawtypes")
    public static final Map h = Collections.emptyMap();

    private x1_2() {
    }
}
