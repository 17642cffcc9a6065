package serializers;

import java.util.List;

import kotlin.reflect.KClass;

/** kotlinx.serialization's SealedClassSerializer under an invented name: the sealed base class and its annotations. */
public class SealedSerializerRef {
    public final KClass baseClass;
    public final List annotations;

    public SealedSerializerRef(KClass baseClass, List annotations) {
        this.baseClass = baseClass;
        this.annotations = annotations;
    }
}
