package app.telemetry;

import buffers.BufferedOutput;
import java.io.IOException;

/** OkHttp's RequestBody under another name, with its real member names and defaults. */
public abstract class HttpRequestBody {
    public abstract HttpMediaType contentType();

    public long contentLength() throws IOException {
        return -1L;
    }

    public boolean isOneShot() {
        return false;
    }

    public abstract void writeTo(BufferedOutput sink) throws IOException;
}
