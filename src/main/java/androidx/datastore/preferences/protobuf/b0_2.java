/** The shaded protobuf's GeneratedMessageLite.Builder under its obfuscated name; hands on to it. */
package androidx.datastore.preferences.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class b0_2 extends GeneratedMessageLite.Builder {
    protected b0_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
