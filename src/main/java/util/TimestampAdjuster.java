package util;

/** ExoPlayer's TimestampAdjuster under an invented name: the offset that maps stream timestamps to sample times. */
public final class TimestampAdjuster {
    public long firstSampleTimestampUs;
    public long timestampOffsetUs;
    public long lastUnadjustedTimestampUs = -9223372036854775807L;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.timestampOffsetUs = -9223372036854775807L;
    }

    public synchronized long getFirstSampleTimestampUs() {
        return firstSampleTimestampUs == Long.MAX_VALUE || firstSampleTimestampUs == 9223372036854775806L
                ? -9223372036854775807L : firstSampleTimestampUs;
    }

    public synchronized long getTimestampOffsetUs() {
        return timestampOffsetUs;
    }
}
