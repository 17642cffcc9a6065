package t;

/** AndroidX's Pools.SimplePool under its obfuscated name: a pool of at most maxPoolSize instances (the int kind is not used). */
public final class f_2 extends androidx.core.util.Pools.SimplePool<Object> {
    public f_2(int maxPoolSize, int kind) {
        super(maxPoolSize);
    }
}
