/*
 * Schedules and cancels delayed alarms that start SystemAlarmService with a delay-met action for
 * one generation of a work item. setDelayedAlarm looks up the system id stored for that work, or
 * allocates and stores a new one, and uses it as the PendingIntent request code. cancelAlarm
 * rebuilds the same service intent under that code so it finds the alarm that was set. The stored
 * mapping is what keeps later cancels and reschedules aimed at the same alarm.
 */
package app.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.IdGenerator;

import util.Intrinsics;

public abstract class AlarmScheduler {
    public static final int BASE_ID = 0;

    static {
        Logger.tagWithPrefix("Alarms");
    }

    /**
     * alarmId must be the request code used when the alarm was set. The method does nothing when
     * no matching PendingIntent exists or the alarm service is unavailable.
     */
    public static void cancelAlarm(Context context, WorkGenerationalId workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        int i = CommandIntents.flags;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        CommandIntents.putSession(intent, workSpecId);
        PendingIntent service = PendingIntent.getService(context, alarmId, intent, 603979776);
        if (service == null || alarmManager == null) {
            return;
        }
        Logger logger = Logger.get();
        workSpecId.toString();
        logger.getClass();
        alarmManager.cancel(service);
    }

    /**
     * Each call leaves at most one alarm for this work. An alarm under an existing id is cancelled
     * first and then registered again at triggerAtMillis under the same id.
     */
    public static void setDelayedAlarm(Context context, WorkDatabase database, WorkGenerationalId workSpecId, long triggerAtMillis) {
        SystemIdInfoDao dao = database.systemIdInfoDao();
        SystemIdInfo info = dao.getSystemIdInfo(workSpecId);
        if (info != null) {
            // Reuse the stored system id, replacing any pending alarm
            int systemId = info.systemId;
            cancelAlarm(context, workSpecId, systemId);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            int i = CommandIntents.flags;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            CommandIntents.putSession(intent, workSpecId);
            PendingIntent service = PendingIntent.getService(context, systemId, intent, 201326592);
            if (alarmManager != null) {
                AlarmCompat.setAlarm(alarmManager, 0, triggerAtMillis, service);
            }
        } else {
            // No id stored yet: allocate a new one and remember it
            IdGenerator allocator = new IdGenerator(database);
            Object allocated = allocator.nextAlarmManagerId();
            // A null id from the generator throws here instead of failing at the Number cast
            // below.
            Intrinsics.checkNotNullExpressionValue(allocated, "workDatabase.runInTransa\u2026ANAGER_ID_KEY)\n        })");
            int systemId = ((Number) allocated).intValue();
            // The new id is saved with the work id and generation before the alarm is set, so
            // later calls for the same generation take the reuse branch above.
            dao.insertSystemIdInfo(new SystemIdInfo(workSpecId.getWorkSpecId(), workSpecId.getGeneration(), systemId));
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            int i = CommandIntents.flags;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            CommandIntents.putSession(intent, workSpecId);
            PendingIntent service = PendingIntent.getService(context, systemId, intent, 201326592);
            if (alarmManager != null) {
                AlarmCompat.setAlarm(alarmManager, 0, triggerAtMillis, service);
            }
        }
    }
}
