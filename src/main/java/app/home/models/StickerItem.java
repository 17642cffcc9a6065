/*
 * HomeItem holding a sticker pack id and an optional preview image URL, compared, hashed and
 * printed by both fields.
 */
package app.home.models;

import text.HashHelper;
import wi.q_2;

public final class StickerItem extends HomeItem {
    public final String imageUrl;
    public final String packId;

    public StickerItem(String imageUrl, String packId) {
        q_2.q(packId, "packId");
        this.imageUrl = imageUrl;
        this.packId = packId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerItem)) {
            return false;
        }
        StickerItem stickerItem = (StickerItem) obj;
        return q_2.d(this.imageUrl, stickerItem.imageUrl) && q_2.d(this.packId, stickerItem.packId);
    }

    /**
     * Computes imageHash*31 + packId.hashCode(), with a null imageUrl counting as 0; for imageUrl
     * "a" (hash 97) that is 3007 plus the pack id's hash.
     */
    public final int hashCode() {
        String str = this.imageUrl;
        return this.packId.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    /**
     * The printed label is Stickers, not the class name.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Stickers(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", packId=");
        return HashHelper.appendAndBuild(sb, this.packId, ")");
    }
}
