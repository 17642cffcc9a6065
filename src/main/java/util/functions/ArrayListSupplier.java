/*
 * Callable that returns a new, empty ArrayList with the stored initial capacity on each call; a
 * negative capacity makes call throw IllegalArgumentException.
 */
package util.functions;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArrayListSupplier implements Callable {
    public final int capacity;

    public ArrayListSupplier(int capacity) {
        this.capacity = capacity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new ArrayList(this.capacity);
    }
}
