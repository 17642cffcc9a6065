/*
 * Forwards every broadcast it receives to SystemAlarmService as an ACTION_CONSTRAINTS_CHANGED
 * start command; none of the incoming intent's action or extras is copied to the service intent.
 */
package app.alarms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.Objects;

public abstract class ConstraintsChangedReceiver extends BroadcastReceiver {
    public static final int DEFAULT_ID = 0;

    static {
        Logger.tagWithPrefix("ConstraintProxy");
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Logger logger = Logger.get();
        Objects.toString(intent);
        logger.getClass();
        int i = CommandIntents.flags;
        Intent serviceIntent = new Intent(context, SystemAlarmService.class);
        serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
        // Each broadcast starts the service again with the same action, with no deduplication
        // here.
        context.startService(serviceIntent);
    }
}
