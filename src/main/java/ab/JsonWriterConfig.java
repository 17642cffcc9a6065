package ab;

import java.util.Map;

/** How objects are written as JSON: object encoders and value encoders by class, the encoder for classes with neither, and whether null fields are left out. */
public final class JsonWriterConfig {
    public final Map<Class<?>, JsonWriter.ObjectEncoder> encoders;
    public final Map<Class<?>, JsonWriter.ValueEncoder> valueEncoders;
    public final JsonWriter.ObjectEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonWriterConfig(Map<Class<?>, JsonWriter.ObjectEncoder> encoders, Map<Class<?>, JsonWriter.ValueEncoder> valueEncoders, JsonWriter.ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
