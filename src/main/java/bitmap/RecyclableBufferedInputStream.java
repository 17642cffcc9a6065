/*
 * Buffers reads from a wrapped stream in a byte array borrowed from the ArrayPool, 65536 bytes to
 * start, and puts the array back on close. count marks the end of the valid bytes, pos the next
 * byte to hand out, and markpos the start kept for reset, or -1 when none is kept. fillbuf refills
 * the buffer while keeping the bytes from markpos on, growing it up to marklimit. The reading
 * methods reload buf after each refill because fillbuf may have swapped in a new array.
 */
package bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Glide's RecyclableBufferedInputStream under an invented name, with buf and marklimit readable (the image reader
 * stops the buffer growing by setting marklimit to buf.length): a BufferedInputStream whose buffer comes from the pool.
 */
public class RecyclableBufferedInputStream extends FilterInputStream {
    public volatile byte[] buf;
    public int count;
    public int marklimit;
    /**
     * -1 means no mark; fillbuf sets it back to -1 when it reads fresh data past the mark, and
     * after that reset throws.
     */
    public int markpos = -1;
    public int pos;
    private final ArrayPool byteArrayPool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in);
        this.byteArrayPool = byteArrayPool;
        this.buf = byteArrayPool.get(65536, byte[].class);
    }

    private byte[] checkOpen() throws IOException {
        byte[] b = buf;
        if (b == null || in == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        return b;
    }

    /** Reads more bytes into the buffer, keeping the marked bytes and growing the buffer up to marklimit. */
    private int fillbuf(InputStream localIn, byte[] localBuf) throws IOException {
        // With no mark, or with pos already marklimit or more past it, the whole buffer is
        // overwritten; a read of 0 or -1 leaves the state as it was.
        if (markpos == -1 || pos - markpos >= marklimit) {
            int result = localIn.read(localBuf);
            if (result > 0) {
                markpos = -1;
                pos = 0;
                count = result;
            }
            return result;
        }
        // Grows only when the mark is at index 0 and the buffer is full, doubling up to marklimit:
        // 65536 with marklimit 200000 becomes 131072, and the old array goes back to the pool.
        if (markpos == 0 && marklimit > localBuf.length && count == localBuf.length) {
            int newLength = Math.min(localBuf.length * 2, marklimit);
            byte[] newbuf = byteArrayPool.get(newLength, byte[].class);
            System.arraycopy(localBuf, 0, newbuf, 0, localBuf.length);
            byte[] oldbuf = localBuf;
            buf = localBuf = newbuf;
            byteArrayPool.put(oldbuf);
        } else if (markpos > 0) {
            System.arraycopy(localBuf, markpos, localBuf, 0, localBuf.length - markpos);
        }
        pos -= markpos;
        // The mark now sits at index 0; count stays at pos when the read brings nothing.
        count = markpos = 0;
        int bytesread = localIn.read(localBuf, pos, localBuf.length - pos);
        count = bytesread <= 0 ? pos : pos + bytesread;
        return bytesread;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] localBuf = checkOpen();
        InputStream localIn = in;
        if (pos >= count && fillbuf(localIn, localBuf) == -1) {
            return -1;
        }
        // fillbuf may have replaced buf with a larger array, so the local copy is refreshed.
        if (localBuf != buf) {
            localBuf = checkOpen();
        }
        // fillbuf can return 0 bytes; the mask keeps byte values in 0..255, apart from the -1 that
        // means end of stream.
        if (count - pos > 0) {
            return localBuf[pos++] & 0xFF;
        }
        return -1;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int byteCount) throws IOException {
        byte[] localBuf = checkOpen();
        if (byteCount == 0) {
            return 0;
        }
        InputStream localIn = in;
        int required = byteCount;
        while (true) {
            if (pos >= count) {
                // With nothing buffered, no mark and a request at least the buffer's size, the
                // bytes go straight into the caller's array.
                if (markpos == -1 && required >= localBuf.length) {
                    int read = localIn.read(buffer, offset, required);
                    if (read == -1) {
                        // Returns -1 only when nothing was copied, and otherwise the count read so
                        // far.
                        return required == byteCount ? -1 : byteCount - required;
                    }
                    required -= read;
                    offset += read;
                } else {
                    if (fillbuf(localIn, localBuf) == -1) {
                        return required == byteCount ? -1 : byteCount - required;
                    }
                    if (localBuf != buf) {
                        localBuf = checkOpen();
                    }
                    continue;
                }
            } else {
                int copylength = Math.min(count - pos, required);
                System.arraycopy(localBuf, pos, buffer, offset, copylength);
                pos += copylength;
                required -= copylength;
                offset += copylength;
            }
            // Stops early instead of blocking once the wrapped stream reports nothing available.
            if (required == 0 || localIn.available() == 0) {
                return byteCount - required;
            }
        }
    }

    @Override
    public synchronized int available() throws IOException {
        InputStream localIn = in;
        if (buf == null || localIn == null) {
            throw new IOException("BufferedInputStream is closed");
        }
        return count - pos + localIn.available();
    }

    @Override
    public synchronized void mark(int readlimit) {
        // marklimit only grows here; a smaller readlimit keeps the larger limit.
        marklimit = Math.max(marklimit, readlimit);
        markpos = pos;
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (buf == null) {
            throw new IOException("Stream is closed");
        }
        if (markpos == -1) {
            throw new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + marklimit);
        }
        pos = markpos;
    }

    @Override
    public synchronized long skip(long byteCount) throws IOException {
        if (byteCount < 1) {
            return 0;
        }
        byte[] localBuf = checkOpen();
        InputStream localIn = in;
        // The skip fits in the buffered bytes, so only pos moves.
        if (count - pos >= byteCount) {
            pos += (int) byteCount;
            return byteCount;
        }
        long read = count - (long) pos;
        pos = count;
        // While a mark can still be reset to, the skip goes through fillbuf so the marked bytes
        // stay buffered; otherwise the rest is skipped on the wrapped stream, so with 10 bytes
        // buffered and 100 asked it calls in.skip(90).
        if (markpos != -1 && byteCount <= marklimit) {
            if (fillbuf(localIn, localBuf) == -1) {
                return read;
            }
            if (count - pos >= byteCount - read) {
                pos += (int) (byteCount - read);
                return byteCount;
            }
            read = read + count - pos;
            pos = count;
            return read;
        }
        return read + localIn.skip(byteCount - read);
    }

    @Override
    public void close() throws IOException {
        // The array goes back to the pool only once, and the null makes checkOpen throw on any
        // later read.
        if (buf != null) {
            byteArrayPool.put(buf);
            buf = null;
        }
        InputStream localIn = in;
        in = null;
        if (localIn != null) {
            localIn.close();
        }
    }
}
