package storage;

import runtime.ScheduleRunnable;

/** datatransport's SynchronizationGuard under an invented name: runs a critical section under the store's lock. */
public interface SerialExecutor {
    Object runCriticalSection(ScheduleRunnable section);
}
