package jsonio;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Gson's JsonWriter under an invented name; hands on to it, with write failures as Gson's JsonIOException. */
public final class JsonOutput {
    public final JsonWriter writer;

    public JsonOutput(JsonWriter writer) {
        this.writer = writer;
    }

    public void writeNull() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public void writeString(String value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
