package app.alarms;

import androidx.work.impl.WorkManagerImpl;

/** WorkManager's SystemAlarmDispatcher under an invented name, as its command handlers reach it: the WorkManager it runs for. */
public final class CommandDispatcher {
    public final WorkManagerImpl runtime;

    public CommandDispatcher(WorkManagerImpl runtime) {
        this.runtime = runtime;
    }
}
