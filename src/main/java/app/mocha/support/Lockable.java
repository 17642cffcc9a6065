package app.mocha.support;

/** A lock that the merged KeyboardSupport implements. */
public interface Lockable {
    void lock();

    void unlock();
}
