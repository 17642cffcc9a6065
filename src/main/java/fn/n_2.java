package fn;

import kotlinx.serialization.modules.SerializersModule;

/** kotlinx.serialization-json's Json under its obfuscated name: a its configuration, b its serializers module. */
public class n_2 {
    public final h_2 a;
    public final SerializersModule b;

    public n_2(h_2 a, SerializersModule b) {
        this.a = a;
        this.b = b;
    }
}
