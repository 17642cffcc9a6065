package mediasource;

/** ExoPlayer's LoadEventInfo under an invented name: what a media load event reports about the load. */
public final class LoadInfo {
}
