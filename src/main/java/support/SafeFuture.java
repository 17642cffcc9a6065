package support;

import java.util.concurrent.CompletableFuture;

/** CallbackToFutureAdapter.SafeFuture under an invented name: the future handed out, completed through its delegate. */
public final class SafeFuture {
    public final Delegate delegate = new Delegate();

    /** The resolvable future behind it: set, setException and cancel each report whether they completed it. */
    public static final class Delegate extends CompletableFuture<Object> {
        public boolean set(Object value) {
            return complete(value);
        }

        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
