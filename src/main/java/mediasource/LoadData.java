package mediasource;

/** ExoPlayer's MediaLoadData under an invented name: what a media load event reports about the loaded data. */
public final class LoadData {
}
