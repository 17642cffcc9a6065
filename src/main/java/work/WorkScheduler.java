package work;

import android.content.Context;

import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import k2.h0_2;

/** WorkManager (k2.h0_2) under an invented name, with its readable member names. */
public final class WorkScheduler extends h0_2 {
    public WorkScheduler(WorkManagerImpl impl) {
        super(impl);
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManagerImpl.getInstance(context));
    }

    public void cancelUniqueWork(String uniqueWorkName) {
        I0(uniqueWorkName);
    }

    /** The existing-work policy is ExistingPeriodicWorkPolicy's ordinal. */
    public void enqueueUniquePeriodicWork(String uniqueWorkName, int policy, PeriodicWorkRequest request) {
        K0(uniqueWorkName, policy, request);
    }
}
