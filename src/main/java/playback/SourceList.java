package playback;

import mediasource.SourceEventDispatcher;

import support.DrmEventDispatcher;

/** ExoPlayer's MediaSourceList under an invented name: the playlist's own event dispatchers, which its sources' events are forwarded to. */
public final class SourceList {
    public SourceEventDispatcher eventDispatcher;
    public DrmEventDispatcher drmEventDispatcher;
}
