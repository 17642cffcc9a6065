package retry;

/** Stand-in for the Datadog SDK's upload delay (Datadog is not served): the current delay between uploads and its bounds. */
public final class Backoff {
    public long delayMillis;
    public final long minDelayMillis;
    public final long maxDelayMillis;

    public Backoff(long delayMillis, long minDelayMillis, long maxDelayMillis) {
        this.delayMillis = delayMillis;
        this.minDelayMillis = minDelayMillis;
        this.maxDelayMillis = maxDelayMillis;
    }
}
