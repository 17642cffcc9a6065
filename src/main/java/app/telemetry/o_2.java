package app.telemetry;

import android.os.SystemClock;

/** Kronos' AndroidSystemClock under its obfuscated name: the device's wall clock and elapsed-realtime clock. */
public final class o_2 implements md.a_2 {
    @Override
    public final long m() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final long r() {
        return System.currentTimeMillis();
    }
}
