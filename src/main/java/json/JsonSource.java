/*
 * Wraps a Moshi JsonReader so an object can be walked without checked exceptions. Each of the five
 * calls hands on to the reader and rethrows any IOException as UncheckedIOException, keeping it as
 * the cause. Unlike json.JsonReader, it also offers readJsonValue.
 */
package json;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Moshi's JsonReader under another name; hands on to com.squareup.moshi.JsonReader, its IOException rethrown unchecked. */
public final class JsonSource {
    public final JsonReader reader;

    public JsonSource(JsonReader reader) {
        this.reader = reader;
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A call made in the wrong place, such as before beginObject, fails with Moshi's
     * JsonDataException. That exception is unchecked, so it passes through as it is.
     */
    public String nextName() {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads the next value whole, however deeply it is nested. An object comes back as a Map, an
     * array as a List, a number as a Double and a JSON null as null.
     */
    public Object readJsonValue() {
        try {
            return reader.readJsonValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
