package imaging;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide's ImageHeaderParser under an invented name; decode is getOrientation. */
public interface ImageDecoder extends ImageHeaderParser {

    default int decode(InputStream is, ArrayPool byteArrayPool) throws IOException {
        return getOrientation(is, byteArrayPool);
    }
}
