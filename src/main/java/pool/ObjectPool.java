package pool;

/** Told when the operation it belongs to is cancelled. */
public interface ObjectPool {
    void onCancel();
}
