package b6;

/** Datadog's upload runnable under its obfuscated name (a decompiled library piece): i is the current delay, k the longest. */
public final class b_2 {
    public long i;
    public final long k;

    public b_2(long delay, long maxDelay) {
        this.i = delay;
        this.k = maxDelay;
    }
}
