/*
 * Routes Glide's two transformation hooks to abstract methods: subclasses put their cache-key
 * bytes in b and their pixel work in c, and the final overrides keep Glide's own signatures closed
 * to them.
 */
package r3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** Glide's BitmapTransformation under its obfuscated name: b is updateDiskCacheKey, c transform; hands on to com.bumptech.glide's BitmapTransformation. */
public abstract class e_2 extends BitmapTransformation {
    public abstract void b(MessageDigest messageDigest);

    public abstract Bitmap c(l3.d_2 pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }

    @Override
    protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // A new l3.d_2 is made around Glide's pool on every call and passed to c with the same
        // bitmap and target size.
        return c(new l3.d_2(pool), toTransform, outWidth, outHeight);
    }
}
