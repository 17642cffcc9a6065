package json;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/** Moshi's JsonAdapter for the list of recent searches under another name; hands on to com.squareup.moshi.JsonAdapter. */
public final class JsonParser {
    public final JsonAdapter<List<String>> adapter;

    public JsonParser(JsonAdapter<List<String>> adapter) {
        this.adapter = adapter;
    }

    public String toJson(List<String> value) {
        return adapter.toJson(value);
    }

    public List<String> fromJson(String json) {
        try {
            return adapter.fromJson(json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The next value of the reader, as the adapter reads it. */
    public Object fromJson(JsonReader reader) {
        try {
            return adapter.fromJson(reader.reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public List<String> parse(String json) {
        return fromJson(json);
    }
}
