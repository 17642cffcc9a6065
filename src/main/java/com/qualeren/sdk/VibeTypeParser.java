/*
 * Maps wallpaper, gif and sticker to their Vibe.Type constants, and throws
 * IllegalArgumentException for null or any other string.
 */
package com.qualeren.sdk;

import text.Strings;

public final class VibeTypeParser {
    public static final Vibe.Type parseVibeType(String str) {
        if (str != null) {
            int hashCode = str.hashCode();
            // Each hash test only narrows the choice and equals confirms it, so another string
            // with the same hash still reaches the exception.
            if (hashCode != -1890252483) {
                if (hashCode != 102340) {
                    if (hashCode == 1474694658 && str.equals("wallpaper")) {
                        return Vibe.Type.WALLPAPER;
                    }
                } else if (str.equals("gif")) {
                    return Vibe.Type.GIF;
                }
            } else if (str.equals("sticker")) {
                return Vibe.Type.STICKER;
            }
        }
        throw new IllegalArgumentException(Strings.concat("Unknown vibe type: ", str));
    }
}
