package ab;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/** Writes an object graph as JSON: plain values directly, other objects through the encoder registered for their class. */
public final class JsonWriter {
    /** Writes an object's fields through JsonWriter.add. */
    public interface ObjectEncoder {
        void encode(Object value, JsonWriter writer) throws IOException;
    }

    /** Writes an object as one JSON value on JsonWriter.out. */
    public interface ValueEncoder {
        void encode(Object value, JsonWriter writer) throws IOException;
    }

    public final android.util.JsonWriter out;
    public final Map<Class<?>, ObjectEncoder> encoders;
    public final Map<Class<?>, ValueEncoder> valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonWriter(Writer writer, Map<Class<?>, ObjectEncoder> encoders, Map<Class<?>, ValueEncoder> valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.out = new android.util.JsonWriter(writer);
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /** Writes one named field of the object being encoded; a null value is left out when nulls are ignored. */
    public final JsonWriter add(String name, Object value) throws IOException {
        if (value == null && ignoreNulls) {
            return this;
        }
        out.name(name);
        return write(value);
    }

    public final JsonWriter write(Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            out.value(value.toString());
        } else if (value instanceof Collection) {
            out.beginArray();
            for (Object item : (Collection<?>) value) {
                write(item);
            }
            out.endArray();
        } else if (value instanceof Map) {
            out.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            out.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            ObjectEncoder encoder = encoders.get(value.getClass());
            out.beginObject();
            (encoder != null ? encoder : fallbackEncoder).encode(value, this);
            out.endObject();
        }
        return this;
    }

    /** Flushes what was written; the caller flushes the underlying writer. */
    public final void finish() throws IOException {
        out.flush();
    }
}
