/*
 * Wraps a Moshi JsonReader built over an Okio source and forwards a small set of reading calls to
 * it, so a caller can step through one JSON object by name and integer value and then close it.
 */
package json;

import com.squareup.moshi.JsonReader;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;

/** Moshi's JsonUtf8Reader (what JsonReader.of(source) makes) under an invented name; hands on to com.squareup.moshi.JsonReader. */
public final class Utf8JsonReader implements Closeable {
    private final JsonReader reader;

    public Utf8JsonReader(BufferedSource source) {
        this.reader = JsonReader.of(source);
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public String nextName() throws IOException {
        return reader.nextName();
    }

    /**
     * Throws JsonDataException when the next token is not a number that fits in an int.
     */
    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
