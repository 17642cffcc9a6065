package app.internal;

/** AndroidX ActivityResultContract.SynchronousResult under its obfuscated name: a result known without launching. */
public final class g_2 {
    public final Object a;

    public g_2(Object value, int kind) {
        this.a = value;
    }
}
