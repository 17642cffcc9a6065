package util;

import android.graphics.Bitmap;

/** Glide's Util.getBitmapByteSize under an invented name. */
public final class HexDigits {
    private HexDigits() {
    }

    public static int size(Bitmap bitmap) {
        return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
    }
}
