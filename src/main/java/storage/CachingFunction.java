package storage;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/** kotlin-reflect's MapBasedMemoizedFunction under an invented name: computes a value once per key and keeps it. */
public final class CachingFunction implements MemoizedFunction {
    private final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();
    private final Function1 compute;

    public CachingFunction(Function1 compute) {
        this.compute = compute;
    }

    public Object invoke(Object key) {
        return cache.computeIfAbsent(key, compute::invoke);
    }
}
