package um;

/** kotlinx.coroutines' DefaultScheduler under its obfuscated name; hands on to Dispatchers.Default. */
public final class d_2 extends mm.u {
    public d_2() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
