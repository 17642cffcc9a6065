package jh;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

import okio.BufferedSource;

/** Moshi's JsonUtf8Reader under its obfuscated name; hands on to com.squareup.moshi.JsonReader.of. */
public final class w_2 {
    public final JsonReader reader;

    public w_2(BufferedSource source) {
        this.reader = JsonReader.of(source);
    }

    /** beginArray */
    public final void a() throws IOException {
        reader.beginArray();
    }

    /** beginObject */
    public final void d() throws IOException {
        reader.beginObject();
    }

    /** endArray */
    public final void e() throws IOException {
        reader.endArray();
    }

    /** endObject */
    public final void g() throws IOException {
        reader.endObject();
    }

    /** hasNext */
    public final boolean h() throws IOException {
        return reader.hasNext();
    }

    /** nextName */
    public final String m() throws IOException {
        return reader.nextName();
    }

    /** nextString */
    public final String o() throws IOException {
        return reader.nextString();
    }

    /** peek, as the token's ordinal plus one (5 is NAME) */
    public final int p() throws IOException {
        return reader.peek().ordinal() + 1;
    }

    /** skipValue */
    public final void u() throws IOException {
        reader.skipValue();
    }
}
