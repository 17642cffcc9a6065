/*
 * Single-instance Callable that returns a new, empty HashSet on every call, so no set is shared.
 */
package util.functions;

import java.util.HashSet;
import java.util.concurrent.Callable;

public enum HashSetSupplier implements Callable {
    INSTANCE;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new HashSet();
    }
}
