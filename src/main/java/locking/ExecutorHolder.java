package locking;

/** datatransport's SynchronizationGuard as the scheduler holds it. */
public interface ExecutorHolder {
}
