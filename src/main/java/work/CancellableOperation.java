package work;

/** An operation that can be cancelled. */
public interface CancellableOperation {
    void cancel();
}
