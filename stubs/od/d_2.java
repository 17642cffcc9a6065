/* Stand-in for Kronos' SntpService (no NTP server is had here): keeps its state and the time of its last sync attempt; a sync asks no server, so the clock falls back to the device time. */
package od;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class d_2 {
    /** The service state. */
    public final AtomicReference<c_2> a = new AtomicReference<>(c_2.IDLE);
    /** The elapsed time of the last sync attempt. */
    public final AtomicLong b = new AtomicLong(0L);
    /** The device clock. */
    public final md.a_2 e;
    /** The cache of the last response. */
    public final b_2 f;
    /** The least time between two sync attempts. */
    public final long j;
    /** How old a response may get before a new sync is started. */
    public final long k;

    public d_2(md.a_2 clock, b_2 cache, long minWaitTimeBetweenSyncMs, long cacheExpirationMs) {
        this.e = clock;
        this.f = cache;
        this.j = minWaitTimeBetweenSyncMs;
        this.k = cacheExpirationMs;
    }

    /** Throws once the service has been stopped. */
    public void a() {
        if (a.get() == c_2.STOPPED) {
            throw new IllegalStateException("Service already shutdown");
        }
    }

    /** Starts a sync unless one is running; records the attempt's time. */
    public void b() {
        a();
        if (a.compareAndSet(c_2.IDLE, c_2.SYNCING)) {
            b.set(e.m());
            a.set(c_2.IDLE);
        }
    }
}
