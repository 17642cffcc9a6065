package media;

/** ExoPlayer's MediaItem under an invented name: a media item and its local configuration. */
public final class MediaEntry {
    public final LocalConfiguration localConfiguration;

    public MediaEntry(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    /** MediaItem.LocalConfiguration: the item's DRM configuration, or null. */
    public static final class LocalConfiguration {
        public final DrmConfig drmConfiguration;

        public LocalConfiguration(DrmConfig drmConfiguration) {
            this.drmConfiguration = drmConfiguration;
        }
    }
}
