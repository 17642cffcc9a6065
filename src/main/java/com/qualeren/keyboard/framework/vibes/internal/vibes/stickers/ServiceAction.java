package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

/**
 * The "action" extra of a StickerPackDownloadService intent: DOWNLOAD takes the "ids" string
 * array; RETRY broadcasts the last status again.
 */
public enum ServiceAction {
    DOWNLOAD,
    RETRY
}
