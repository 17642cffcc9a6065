package en;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

/** kotlinx.serialization's ObjectSerializer under its obfuscated name: an object serialized as an empty structure. */
public final class s0_2 extends an.LibrarySerializer {
    public s0_2(String serialName, Object instance, Annotation[] annotations) {
        super(new ObjectSerializer(serialName, instance, annotations));
    }
}
