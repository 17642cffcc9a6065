/*
 * Maps each Vibe.Type ordinal to a small switch index: sticker 1, GIF 2, wallpaper 3, and 0 for
 * any other constant.
 */
package vibes;

import com.qualeren.sdk.Vibe;

public abstract class VibeTypeMapping {
    public static final int[] $SwitchMap$com$mocha$sdk$Vibe$Type;

    static {
        int[] ordinals = new int[Vibe.Type.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime leaves only its slot
        // at 0.
        try {
            ordinals[Vibe.Type.STICKER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Vibe.Type.GIF.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[Vibe.Type.WALLPAPER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mocha$sdk$Vibe$Type = ordinals;
    }
}
