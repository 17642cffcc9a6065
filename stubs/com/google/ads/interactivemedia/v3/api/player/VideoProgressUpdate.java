/* Stand-in for the IMA SDK's VideoProgressUpdate (not served to run here): a player's position and the media's duration. */
package com.google.ads.interactivemedia.v3.api.player;

public final class VideoProgressUpdate {
    /** The progress a player reports before its media is ready. */
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1L, -1L);

    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public long getCurrentTimeMs() {
        return currentTimeMs;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
