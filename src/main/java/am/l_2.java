package am;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/** kotlin-reflect's MapBasedMemoizedFunction under its obfuscated name: computes a value once per key and keeps it. */
public final class l_2 implements Function1<Object, Object>, storage.MemoizedFunction {
    private final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap<>();
    private final q_2 storageManager;
    private final Function1 compute;

    public l_2(q_2 storageManager, Function1 compute) {
        this.storageManager = storageManager;
        this.compute = compute;
    }

    @Override
    public Object invoke(Object key) {
        return cache.computeIfAbsent(key, compute::invoke);
    }
}
