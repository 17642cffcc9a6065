package com.qualeren.sdk.widgets;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

/** Contains globally shared {@link Bitmap}s */
public abstract class BitmapCache {

  /** Contains {@link Bitmap}s to serve as masks in {@link MaskTransformation} */
  public static final LinkedHashMap maskCache =
      new LinkedHashMap<Integer, Bitmap>();
}
