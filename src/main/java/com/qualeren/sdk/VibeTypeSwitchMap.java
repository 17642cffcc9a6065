/*
 * Fills a table indexed by Vibe.Type ordinal with 1 for GIF, 2 for STICKER and 3 for WALLPAPER,
 * leaving 0 elsewhere.
 */
package com.qualeren.sdk;

/** Switch map for Vibe.Type. */
public abstract class VibeTypeSwitchMap {
  public static final int[] $SwitchMap$com$mocha$sdk$Vibe$Type = new int[Vibe.Type.values().length];

  static {
    // Catching NoSuchFieldError lets class loading finish when a constant is absent from the enum
    // at run time.
    try {
      $SwitchMap$com$mocha$sdk$Vibe$Type[Vibe.Type.GIF.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$mocha$sdk$Vibe$Type[Vibe.Type.STICKER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$mocha$sdk$Vibe$Type[Vibe.Type.WALLPAPER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
