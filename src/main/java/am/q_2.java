package am;

import kotlin.jvm.functions.Function0;

/**
 * kotlin-reflect's LockBasedStorageManager under its obfuscated name; c is createLazyValue: the value is computed
 * once, on first use, by the no-argument lambda given.
 */
public class q_2 extends storage.LockingStorage implements u {
    public Object c(Object compute) {
        return kotlin.LazyKt.lazy(() -> ((Function0) compute).invoke());
    }
}
