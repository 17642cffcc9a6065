package storage;

/** kotlin-reflect's LockBasedStorageManager as the Java class resolver names it (am.q_2); lazy values made here share its lock. */
public class LockBasedStorage extends am.q_2 {
    final Object lock = new Object();
}
