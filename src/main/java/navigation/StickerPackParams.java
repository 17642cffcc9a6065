package navigation;

import java.io.Serializable;

/** Opens the stickers screen on one pack. */
public final class StickerPackParams implements NavParams, Serializable {
    public final String packId;

    public StickerPackParams(String packId) {
        this.packId = packId;
    }
}
