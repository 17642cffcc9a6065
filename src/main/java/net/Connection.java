package net;

import java.io.IOException;

/** An HTTP/2 connection as the merged lambdas use it: the writer of its frames, and fail, which ends it after a write error. */
public abstract class Connection {
    public final FrameWriter writer;

    protected Connection(FrameWriter writer) {
        this.writer = writer;
    }

    public abstract void fail(IOException error);

    /** Writes one frame carrying the two payload values; ack marks a reply. */
    public interface FrameWriter {
        void writeFrame(int payload1, int payload2, boolean ack) throws IOException;
    }
}
