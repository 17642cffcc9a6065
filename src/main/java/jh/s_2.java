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

    /** fromJson(JsonReader) */
    public final Object b(w_2 reader) throws IOException {
        return adapter.fromJson(reader.reader);
    }

    /** fromJson(BufferedSource) */
    public final Object c(BufferedSource source) throws IOException {
        return adapter.fromJson(source);
    }
}
