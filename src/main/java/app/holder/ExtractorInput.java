package app.holder;

import java.io.IOException;

/** A big-endian reader over an image stream, as image header parsing reads it (Glide's header parser Reader). */
public interface ExtractorInput {
    int readFully(int byteCount, byte[] buffer) throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long total) throws IOException;

    short readShort() throws IOException;
}
