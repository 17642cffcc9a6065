package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import android.content.Context;

/** The sticker loader of the app graph; built over the app context. */
public final class StickerLoader {
    public final Context context;

    public StickerLoader(Context context) {
        this.context = context;
    }
}
