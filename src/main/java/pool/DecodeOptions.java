package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** Glide's ArrayPool under an invented name; a subtype of it. */
public interface DecodeOptions extends ArrayPool {
}
