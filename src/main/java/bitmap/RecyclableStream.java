package bitmap;

import java.io.InputStream;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import pool.DecodeOptions;

/** Glide's RecyclableBufferedInputStream under an invented name; a subclass of it. */
public class RecyclableStream extends RecyclableBufferedInputStream {

    public RecyclableStream(InputStream in, DecodeOptions byteArrayPool) {
        super(in, byteArrayPool);
    }
}
