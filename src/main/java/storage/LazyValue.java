package storage;

import kotlin.jvm.functions.Function0;

/** kotlin-reflect's LockBasedNotNullLazyValue under an invented name: computes once, under its storage's lock, and keeps the value. */
public class LazyValue implements DimensionUtils {
    private final LockBasedStorage storage;
    private Function0 compute;
    private Object value;

    public LazyValue(LockBasedStorage storage, Function0 compute) {
        this.storage = storage;
        this.compute = compute;
    }

    @Override
    public Object get() {
        synchronized (storage.lock) {
            if (compute != null) {
                value = compute.invoke();
                compute = null;
            }
            return value;
        }
    }
}
