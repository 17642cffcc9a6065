package media;

/** The data-source helper of a media source. */
public final class MediaOptions {
}
