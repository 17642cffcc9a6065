package builtins;

/** kotlinx.serialization's EnumSerializer under an invented name: an enum's constants. */
public class EnumSerializerRef {
    public final Enum[] values;

    public EnumSerializerRef(Enum[] values) {
        this.values = values;
    }
}
