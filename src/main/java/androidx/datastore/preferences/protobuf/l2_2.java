/** The shaded protobuf's WireFormat.FieldType under its obfuscated name: the constants callers name. */
package androidx.datastore.preferences.protobuf;

public final class l2_2 {
    /** STRING. */
    public static final WireFormat.FieldType d = WireFormat.FieldType.STRING;
    public static final WireFormat.FieldType MESSAGE = WireFormat.FieldType.MESSAGE;

    private l2_2() {
    }
}
