/** The shaded protobuf's MapEntryLite under its obfuscated name, with an empty default key; hands on to it. */
package androidx.datastore.preferences.protobuf;

public final class v0_2 {
    public final MapEntryLite<String, Object> a;

    public v0_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        a = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
    }
}
