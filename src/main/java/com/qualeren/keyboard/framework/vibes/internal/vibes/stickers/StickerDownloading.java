/*
 * A progress event for a sticker pack, carrying a float progress and the pack id; two events are
 * equal when both fields match.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import java.util.Objects;

public final class StickerDownloading extends StickerDownloadState
{
    public final float progress;
    public final String packId;
    
    public StickerDownloading(final float progress, final String packId) {
        super();
        this.progress = progress;
        this.packId = packId;
    }
    
    @Override
    public final String getPackId() {
        return packId;
    }
    
    @Override
    public final boolean equals(Object classOrObjectRef) {
        if (this == classOrObjectRef) {
            return true;
        }
        if (classOrObjectRef instanceof StickerDownloading) {
            final StickerDownloading other = (StickerDownloading) classOrObjectRef;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
            // agrees with floatToIntBits in hashCode, so equal events hash alike.
            if (Float.compare(progress, other.progress) == 0) {
                if (Objects.equals(packId, other.packId)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Example: progress 0.0f has bits 0, so with packId "a" the hash is 97; -0.0f sets the
        // sign bit and gives a different hash.
        return Float.floatToIntBits(progress) * 31 + packId.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Downloading(progress=");
        sb.append(progress);
        sb.append(", packId=");
        sb.append(packId);
        sb.append(')');
        return sb.toString();
    }
}
