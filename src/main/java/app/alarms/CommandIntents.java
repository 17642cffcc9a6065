package app.alarms;

import android.content.Intent;

import androidx.work.impl.model.WorkGenerationalId;

/** WorkManager's system-alarm command intents, sent to SystemAlarmService. */
public final class CommandIntents {
    public static final int flags = 0;

    private CommandIntents() {
    }

    /** Names the work spec (its id and generation) in the extras that SystemAlarmService's command handler reads. */
    public static Intent putSession(Intent intent, WorkGenerationalId id) {
        intent.putExtra("KEY_WORKSPEC_ID", id.getWorkSpecId());
        return intent.putExtra("KEY_WORKSPEC_GENERATION", id.getGeneration());
    }
}
