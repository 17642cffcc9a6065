package pool;

/** Glide's Poolable (package-private in Glide) under an invented name: a pooled key that goes back to its pool when offered. */
public interface LruKey {
    void offer();
}
