package aa;

import java.util.Map;

import dagger.internal.MapBuilder;

/** Guava's ImmutableMap.Builder under its obfuscated name (c is put, b is build); hands on to dagger.internal.MapBuilder. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class t0_2 {
    public final MapBuilder builder;

    public t0_2(int expectedSize) {
        this.builder = MapBuilder.newMapBuilder(expectedSize);
    }

    public t0_2 c(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public Map b() {
        return builder.build();
    }
}
