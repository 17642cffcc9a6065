package media;

import playback.MediaSource;

/** Makes the media source a player reads from, with default or given cache and data-source helpers. */
public interface StickerPackStore {
    MediaSource createDefaultMediaSource();

    MediaSource createMediaSource(DownloadStatus persistentCacheHelper, MediaOptions dataSourceHelper);
}
