/*
 * Holds a failed sticker pack download, made of the pack id and the Throwable, and compares events
 * by both.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import java.util.Objects;

public final class StickerDownloadError extends StickerDownloadState
{
    public final Throwable exception;
    public final String packId;
    
    public StickerDownloadError(final String packId, final Throwable exception) {
        super();
        this.exception = exception;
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
        if (classOrObjectRef instanceof StickerDownloadError) {
            final StickerDownloadError other = (StickerDownloadError) classOrObjectRef;
            // Throwable does not override equals, so unless the exception's own class does, only
            // the same exception instance matches.
            if (Objects.equals(exception, other.exception)) {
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
        // Needs both fields to be non-null, although equals accepts nulls. Example: an exception
        // hashing to 1 and packId "a" (hash 97) give 1*31+97 = 128.
        return exception.hashCode() * 31 + packId.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DownloadError(exception=");
        sb.append(exception);
        sb.append(", packId=");
        sb.append(packId);
        sb.append(')');
        return sb.toString();
    }
}
