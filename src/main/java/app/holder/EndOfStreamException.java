package app.holder;

import java.io.IOException;

/** Thrown by an ExtractorInput that meets the end of its stream before any byte of a read. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
