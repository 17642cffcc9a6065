package jh;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import okio.BufferedSource;

/** Moshi's JsonAdapter under its obfuscated name; hands on to com.squareup.moshi.JsonAdapter. */
public final class s_2 {
    public final JsonAdapter adapter;

    public s_2(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    /** fromJson(String); Kotlin callers declare no IOException, so it is rethrown unchecked. */
    public final Object a(String json) {
        try {
            return adapter.fromJson(json);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** fromJson(JsonReader) */
    public final Object b(w_2 reader) throws IOException {
        return adapter.fromJson(reader.reader);
    }

    /** fromJson(BufferedSource) */
    public final Object c(BufferedSource source) throws IOException {
        return adapter.fromJson(source);
    }
}
