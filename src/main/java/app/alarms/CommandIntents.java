package app.alarms;

/** WorkManager's system-alarm command intents, sent to SystemAlarmService. */
public final class CommandIntents {
    public static final int flags = 0;

    private CommandIntents() {
    }
}
