package media;

/** The persistent-cache helper of a media source; DEFAULT is the one a default source uses. */
public final class DownloadStatus {
    public static final DownloadStatus DEFAULT = new DownloadStatus();
}
