package functions;

import java.util.function.Function;

import sync.StoreException;

/** datatransport's lock-timeout handlers, by kind; 6 gives up on entering the store's critical section. */
public final class FallbackFunction implements Function<Throwable, Object> {
    public final int kind;

    public FallbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable error) {
        throw new StoreException("Timed out while trying to acquire the lock.", error);
    }
}
