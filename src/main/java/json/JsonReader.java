/*
 * Wraps a Moshi reader so an object can be walked without checked exceptions: each of the four
 * calls rethrows an IOException as UncheckedIOException. Member values have no method here, so a
 * caller reads them through the public reader field.
 */
package json;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Moshi's JsonReader under an invented name; hands on to com.squareup.moshi.JsonReader, with read failures unchecked. */
public final class JsonReader {
    public final com.squareup.moshi.JsonReader reader;

    public JsonReader(com.squareup.moshi.JsonReader reader) {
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

    /**
     * Returns false once the current object has no members left. That is the point at which
     * endObject may be called.
     */
    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextName() {
        try {
            return reader.nextName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
