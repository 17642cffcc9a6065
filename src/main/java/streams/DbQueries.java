package streams;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** Kotlin's InputStream.copyTo under an invented name; hands on to kotlin.io.ByteStreamsKt. */
public final class DbQueries {
    private DbQueries() {
    }

    /** Copies the whole input to the output with the default buffer size; returns the number of bytes copied. */
    public static long copy(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }
}
