package pool;

import android.graphics.Bitmap;

import java.util.Objects;

/** The key of a pooled bitmap: its size and config (Glide's AttributeStrategy key); offered back to its key pool. */
public final class BitmapRequest implements LruKey {
    public final BitmapRequestBuilder pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public BitmapRequest(BitmapRequestBuilder pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BitmapRequest)) {
            return false;
        }
        BitmapRequest key = (BitmapRequest) other;
        return width == key.width && height == key.height && config == key.config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
