package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

/** Glide's package-private ImageReader under an invented name: decodes a bitmap and reads the header of one image source. */
public interface ImageReader {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    void stopGrowingBuffers();
}
