package storage;

import kotlin.jvm.functions.Function1;

/** kotlin-reflect's LockBasedStorageManager under an invented name; createMemoizedFunction. */
public class LockingStorage implements StorageProvider {
    public MemoizedFunction createMemoizedFunction(Function1 compute) {
        return new CachingFunction(compute);
    }
}
