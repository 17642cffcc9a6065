package en;

import kotlinx.serialization.internal.LinkedHashMapSerializer;

/** kotlinx.serialization's LinkedHashMapSerializer under its obfuscated name (kind 1 of its map serializers). */
public final class a0_2 extends an.LibrarySerializer {
    public a0_2(an.b_2 keySerializer, an.b_2 valueSerializer, int kind) {
        super(new LinkedHashMapSerializer(keySerializer, valueSerializer));
    }
}
