package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;

import androidx.core.app.AlarmManagerCompat;

/** WorkManager's exact-alarm helper under an invented name; hands on to AndroidX's AlarmManagerCompat. */
public final class AlarmCompat {
    private AlarmCompat() {
    }

    public static void setAlarm(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        AlarmManagerCompat.setExact(alarmManager, type, triggerAtMillis, operation);
    }
}
