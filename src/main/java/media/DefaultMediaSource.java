package media;

import playback.MediaSource;

/** A media source made from its cache helper and its data-source helper (null for the default one). */
public final class DefaultMediaSource implements MediaSource {
    public final DownloadStatus persistentCacheHelper;
    public final MediaOptions dataSourceHelper;

    public DefaultMediaSource(DownloadStatus persistentCacheHelper, MediaOptions dataSourceHelper) {
        this.persistentCacheHelper = persistentCacheHelper;
        this.dataSourceHelper = dataSourceHelper;
    }
}
