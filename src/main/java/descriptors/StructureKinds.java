package descriptors;

/** kotlinx.serialization's StructureKind as the serializers name it. */
public final class StructureKinds {
    public static final cn.h_2 OBJECT = new cn.h_2("OBJECT");

    private StructureKinds() {
    }
}
