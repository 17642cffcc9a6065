package com.qualeren.sdk.widgets;

/** Maps {@link Thumbnail.Shape} ordinals to switch case numbers. */
public abstract class ThumbnailShapeMap {

  public static final int[] $SwitchMap$com$mocha$sdk$widgets$Thumbnail$Shape;

  static {
    int[] cases = new int[Thumbnail.Shape.values().length];
    // Catching NoSuchFieldError keeps the table usable when CIRCLE is absent. Unset ordinals stay
    // 0, which matches no case.
    try {
      cases[Thumbnail.Shape.CIRCLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // The shape is not present in this version of the enum
    }
    $SwitchMap$com$mocha$sdk$widgets$Thumbnail$Shape = cases;
  }
}
