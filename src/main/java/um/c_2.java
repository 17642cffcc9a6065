package um;

/** kotlinx.coroutines' DefaultIoScheduler under its obfuscated name; hands on to Dispatchers.IO. */
public final class c_2 extends mm.u {
    public c_2() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
