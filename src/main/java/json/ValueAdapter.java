/*
 * Lets a Gson TypeAdapter be written against JsonInput and JsonOutput. Gson calls the final stream
 * methods, which wrap the stream and call the abstract ones. The static method of works the other
 * way, putting an existing Gson adapter into this form.
 */
package json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import jsonio.JsonInput;
import jsonio.JsonOutput;

/** Gson's TypeAdapter under an invented name: Gson's read and write hand on to the readable forms. */
public abstract class ValueAdapter extends TypeAdapter<Object> {
    public abstract Object read(JsonInput in);

    public abstract void write(JsonOutput out, Object value);

    /**
     * Final, so subclasses can't skip the wrapping. A new JsonInput is made on each call, over the
     * same reader.
     */
    @Override
    public final Object read(JsonReader in) {
        return read(new JsonInput(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        write(new JsonOutput(out), value);
    }

    /** A Gson adapter in this form. */
    public static ValueAdapter of(TypeAdapter adapter) {
        // Both methods unwrap the stream and hand it back to the given adapter. Because the
        // abstract methods declare no checked exceptions, an IOException becomes Gson's unchecked
        // JsonIOException.
        return new ValueAdapter() {
            @Override
            public Object read(JsonInput in) {
                try {
                    return adapter.read(in.reader);
                } catch (java.io.IOException e) {
                    throw new com.google.gson.JsonIOException(e);
                }
            }

            @Override
            public void write(JsonOutput out, Object value) {
                try {
                    adapter.write(out.writer, value);
                } catch (java.io.IOException e) {
                    throw new com.google.gson.JsonIOException(e);
                }
            }
        };
    }
}
