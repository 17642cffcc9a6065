package com.qualeren.sdk.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.qualeren.sdk.MochaSdkException;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.security.MessageDigest;

/** A custom bitmap transformation that converts a {@link Bitmap} to a specified mask. */
public final class MaskTransformation extends r3.e_2 {

  /**
   * Identifier prefix of this instance for disk cache, prevents conflict with other kinds of
   * transformations.
   */
  public static final String cacheId = MaskTransformation.class.getName() + ".1";

  /** Keeps the transformed bitmap only where the mask has been drawn */
  public static final PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

  /** Context used to load the mask resource */
  public final Context context;

  /** Key of the mask in {@link BitmapCache} */
  public final int key;

  public MaskTransformation(Context context, int key) {
    this.context = context;
    this.key = key;
  }

  @Override
  public final void b(MessageDigest messageDigest) {
    // The key is part of the cache id, so each mask key gets its own disk cache entry. Keep this
    // in step with equals and hashCode.
    byte[] id = (cacheId + key).getBytes(km.a_2.a);
    messageDigest.update(id);
  }

  @Override
  public final Bitmap c(
          l3.d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
    Bitmap mask;
    synchronized (BitmapCache.maskCache) {
      mask = (Bitmap) BitmapCache.maskCache.get(key);
      if (mask == null) {
        ko.a_2.a(new Object[0]);
        mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.mocha_icon_mask);
        if (mask == null) {
          throw sneakyThrow(new MochaSdkException("Unable to create mask bitmap"));
        }
        BitmapCache.maskCache.put(key, mask);
      }
    }
    // ARGB_8888 with alpha enabled is needed so the area outside the mask stays transparent.
    Bitmap bitmap = pool.d(outWidth, outHeight, Bitmap.Config.ARGB_8888);
    bitmap.setHasAlpha(true);

    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    RectF rect = new RectF(0, 0, outWidth, outHeight);
    // The mask must be drawn first. SRC_IN then keeps the source pixels only where the mask has
    // already put alpha.
    canvas.drawBitmap(mask, null, rect, paint);

    paint.setXfermode(srcInMode);
    canvas.drawBitmap(toTransform, null, rect, paint);
    // The paint is local, so clearing the mode here only matters if the paint is later reused.
    paint.setXfermode(null);

    return bitmap;
  }

  @Override
  public final boolean equals(Object object) {
    // Only the key decides equality, matching the key-based disk cache id.
    return object instanceof MaskTransformation &&
        ((MaskTransformation) object).key == key;
  }

  @Override
  public final int hashCode() {
    // Equal keys always give equal hashes, as equals requires.
    return cacheId.hashCode() + key;
  }

  /** Rethrows {@code thrown} without declaring it */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // This always throws, so callers can write "throw sneakyThrow(...)" to end the method.
    throw (T) thrown;
  }
}
