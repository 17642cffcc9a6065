package en;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's GeneratedSerializer under its obfuscated name: d is childSerializers; c
 * is called by nothing here. The library's members hand on to them.
 */
public interface y_2 extends an.b_2, GeneratedSerializer<Object> {
    void c();

    an.b_2[] d();

    @Override
    default KSerializer<?>[] childSerializers() {
        return d();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }
}
