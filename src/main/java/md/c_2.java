package md;

/** Kronos' KronosTime under its obfuscated name: a is the time in ms, b the time since the last NTP sync (null when not synced). */
public final class c_2 {
    public final long a;
    public final Long b;

    public c_2(long posixTimeMs, Long timeSinceLastNtpSyncMs) {
        this.a = posixTimeMs;
        this.b = timeSinceLastNtpSyncMs;
    }
}
