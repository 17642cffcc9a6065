package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

/**
 * Holds whether any sticker pack is available; checkStickerAvailability sets the flag and then
 * calls refresh so the holder can show the new value.
 */
public interface StickerPackStore {
    boolean getHasStickers();

    void setHasStickers(boolean hasStickers);

    void refresh();
}
