/*
 * Serializable base for sticker download events; each subclass returns its pack id.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import java.io.Serializable;

public abstract class StickerDownloadState implements Serializable
{
    public abstract String getPackId();
}
