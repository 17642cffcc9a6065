/*
 * An event for a finished download, identified only by its pack id.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import java.util.Objects;

public final class StickerDownloaded extends StickerDownloadState
{
    public final String packId;
    
    public StickerDownloaded(final String packId) {
        super();
        this.packId = packId;
    }
    
    @Override
    public final String getPackId() {
        return packId;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Downloaded(packId=");
        sb.append(packId);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash both use packId alone, so two Downloaded events for the same pack
        // count as one in a set. hashCode throws on a null packId, while equals accepts one.
        if (obj instanceof StickerDownloaded) {
            final StickerDownloaded other = (StickerDownloaded) obj;
            if (Objects.equals(packId, other.packId)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return packId.hashCode();
    }
}
