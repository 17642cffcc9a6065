/*
 * Runnable whose run only reads a static int of the alarm broadcast receiver, which initializes
 * that class if it is not yet loaded.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverTask implements Runnable {
    @Override 
    public final void run() {
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
