package com.bumptech.glide.load.data;

import bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;

/** Glide's InputStreamRewinder under its obfuscated name: c is the buffered stream, marked so that readers can rewind it. */
public final class n_2 {
    public final RecyclableBufferedInputStream c;

    public n_2(InputStream stream, ArrayPool byteArrayPool) {
        c = new RecyclableBufferedInputStream(stream, byteArrayPool);
        // 5 MB, as Glide's InputStreamRewinder marks its stream.
        c.mark(5242880);
    }
}
