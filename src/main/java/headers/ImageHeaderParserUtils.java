/*
 * Static adapters take the array pool first, reorder the arguments into Glide's parsers, stream,
 * pool order and delegate; results and IOExceptions come straight from Glide.
 */
package headers;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Glide's ImageHeaderParserUtils under an invented name, with the pool first; hands on to com.bumptech.glide.load.ImageHeaderParserUtils. */
public final class ImageHeaderParserUtils {
    private ImageHeaderParserUtils() {
    }

    public static int getOrientation(ArrayPool arrayPool, InputStream stream, List parsers) throws IOException {
        // The raw List is cast unchecked, so its element types are not checked here.
        return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation((List<ImageHeaderParser>) parsers, stream, arrayPool);
    }

    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream stream, List parsers) throws IOException {
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, stream, arrayPool);
    }
}
