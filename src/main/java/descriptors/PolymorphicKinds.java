package descriptors;

/** kotlinx.serialization's PolymorphicKind as the serializers name it. */
public final class PolymorphicKinds {
    public static final cn.c_2 SEALED = cn.c_2.b;

    private PolymorphicKinds() {
    }
}
