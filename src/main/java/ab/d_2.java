package ab;

import java.util.HashMap;

/** Firebase encoders' JsonDataEncoderBuilder under its obfuscated name: a(type, encoder) is registerEncoder. */
public final class d_2 implements za.a_2 {
    public final HashMap<Class<?>, Object> encoders = new HashMap<>();

    public d_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
