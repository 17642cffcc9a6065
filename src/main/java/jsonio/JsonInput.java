/*
 * Wraps Gson's stream reader with unchecked calls: each read rethrows an IOException as
 * JsonIOException. This lets ValueAdapter subclasses read without throws clauses.
 */
package jsonio;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

/** Gson's JsonReader under an invented name; hands on to it, with read failures as Gson's JsonIOException. */
public final class JsonInput {
    public final JsonReader reader;

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }

    /**
     * The token is mapped by name. JsonInputToken must therefore keep Gson's JsonToken constant
     * names, or valueOf throws IllegalArgumentException.
     */
    public JsonInputToken peek() {
        try {
            return JsonInputToken.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void readNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public String readString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /**
     * Needs no try, because it only reports the reader's current position, such as $.items[2].
     */
    public String path() {
        return reader.getPath();
    }
}
