package playback;

/** Where a player reads its media from. */
public interface MediaSource {
}
