package bitmap;

import android.graphics.Bitmap;

/** Glide's LruPoolStrategy under an invented name: how a bitmap pool keys, stores and hands back bitmaps. */
public interface BitmapPool {
    void put(Bitmap bitmap);

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String bitmapKey(Bitmap bitmap);

    String describe(int width, int height, Bitmap.Config config);

    int getBitmapSize(Bitmap bitmap);
}
