package h7;

import java.io.IOException;

/** A peekable media input: reads ahead of the read position without consuming (ExoPlayer's ExtractorInput peek calls). */
public interface DataSource {
    void peekFully(int offset, byte[] target, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();
}
