package a4;

/**
 * Kronos' SntpClient.Response under its obfuscated name: a the device time and b the elapsed time when the response
 * came, c the offset to add, d the clock it was read with.
 */
public final class i_2 {
    public final long a;
    public final long b;
    public final long c;
    public final Object d;

    public i_2(long deviceCurrentTimestampMs, long deviceElapsedTimestampMs, long offsetMs, Object clock) {
        this.a = deviceCurrentTimestampMs;
        this.b = deviceElapsedTimestampMs;
        this.c = offsetMs;
        this.d = clock;
    }
}
