package l3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Glide's BitmapPool under its obfuscated name, where get is d; hands on to com.bumptech.glide's BitmapPool. */
public final class d_2 {
    public final BitmapPool pool;

    public d_2(BitmapPool pool) {
        this.pool = pool;
    }

    /** get(width, height, config) */
    public Bitmap d(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}
