/*
 * Wraps WorkManager's WorkManagerImpl. M0 gets the instance for a context, and each method
 * schedules or cancels work through it. Requests arrive either as WorkManager's own types or as
 * holders whose field a carries the real request, which is unwrapped before the call.
 */
package k2;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

/** WorkManager's WorkManagerImpl under its obfuscated name; hands on to androidx.work.impl.WorkManagerImpl. */
public class h0_2 {
    public final WorkManagerImpl impl;

    public h0_2(WorkManagerImpl impl) {
        this.impl = impl;
    }

    /** getInstance(Context) */
    public static h0_2 M0(Context context) {
        // A new wrapper is made on each call, so two results of M0 are distinct objects over
        // whatever instance WorkManager returns.
        return new h0_2(WorkManagerImpl.getInstance(context));
    }

    /** cancelUniqueWork(String) */
    public void I0(String uniqueWorkName) {
        impl.cancelUniqueWork(uniqueWorkName);
    }

    /** enqueue(List of WorkRequest) */
    public void J0(java.util.List<? extends androidx.work.j0_2> requests) {
        // Unwraps every holder into a new list, in the same order, so the impl sees plain
        // WorkRequests.
        java.util.List<androidx.work.WorkRequest> real = new java.util.ArrayList<>();
        for (androidx.work.j0_2 request : requests) real.add(request.a);
        impl.enqueue(real);
    }

    /** enqueueUniqueWork(String, ExistingWorkPolicy, OneTimeWorkRequest) */
    public void D(String uniqueWorkName, androidx.work.ExistingWorkPolicy policy, androidx.work.x_2 request) {
        // The holder's request must really be a OneTimeWorkRequest. Otherwise the cast throws
        // ClassCastException and nothing is enqueued.
        impl.enqueueUniqueWork(uniqueWorkName, policy, (androidx.work.OneTimeWorkRequest) request.a);
    }

    /** enqueueUniquePeriodicWork(String, ExistingPeriodicWorkPolicy by ordinal, PeriodicWorkRequest) */
    public void K0(String uniqueWorkName, int policy, androidx.work.PeriodicWorkRequest request) {
        // The policy is used as an index into ExistingPeriodicWorkPolicy.values(). A negative
        // value or one at least the number of constants throws ArrayIndexOutOfBoundsException
        // before any scheduling happens.
        impl.enqueueUniquePeriodicWork(uniqueWorkName, androidx.work.ExistingPeriodicWorkPolicy.values()[policy], request);
    }

    /**
     * Unwraps a holder, casts its request to PeriodicWorkRequest, and goes through the ordinal
     * overload above.
     */
    public void K0(String uniqueWorkName, int policy, androidx.work.d0_2 request) {
        K0(uniqueWorkName, policy, (androidx.work.PeriodicWorkRequest) request.a);
    }

    /**
     * Unlike the short-named methods, these three return WorkManager's Operation, so a caller can
     * observe whether the request was accepted.
     */
    public androidx.work.Operation enqueueUniquePeriodicWork(String uniqueWorkName,
            androidx.work.ExistingPeriodicWorkPolicy policy, androidx.work.PeriodicWorkRequest request) {
        return impl.enqueueUniquePeriodicWork(uniqueWorkName, policy, request);
    }

    public androidx.work.Operation enqueueUniqueWork(String uniqueWorkName, androidx.work.ExistingWorkPolicy policy,
            androidx.work.OneTimeWorkRequest request) {
        return impl.enqueueUniqueWork(uniqueWorkName, policy, request);
    }

    public androidx.work.Operation cancelAllWorkByTag(String tag) {
        return impl.cancelAllWorkByTag(tag);
    }
}
