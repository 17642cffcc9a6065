package od;

/** Kronos' SntpResponseCache under its obfuscated name: a the stored values, b the clock they are read against. */
public final class b_2 {
    public final md.d_2 a;
    public final md.a_2 b;

    public b_2(md.d_2 syncResponseCache, md.a_2 deviceClock) {
        this.a = syncResponseCache;
        this.b = deviceClock;
    }
}
