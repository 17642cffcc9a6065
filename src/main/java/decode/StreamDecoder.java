package decode;

import java.io.IOException;
import java.io.InputStream;

import pool.DecodeOptions;

/** Reads one value (such as an image's orientation) from a stream, with an array pool for its buffers. */
public interface StreamDecoder {
    int decode(InputStream stream, DecodeOptions arrayPool) throws IOException;
}
