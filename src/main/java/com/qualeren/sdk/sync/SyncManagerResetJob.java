/*
 * Coroutine body launched by the SyncManager constructor. It always cancels scheduled sync work,
 * and when a stored locale key fails the wi.q_2.d check against resolveLocale() it logs and runs
 * SyncManager.resetDatabase. An IllegalStateException from the reset is logged and swallowed,
 * while other throwables propagate. invoke builds a fresh copy through create and runs its body
 * straight through without suspending.
 */
package com.qualeren.sdk.sync;

public final class SyncManagerResetJob extends pj.h_2 implements vj.b_2 {
    public final SyncManager manager;

    public SyncManagerResetJob(SyncManager manager, nj.d_2 completion) {
        super(1, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj) {
        SyncManagerResetJob job = (SyncManagerResetJob) create((nj.d_2) obj);
        jj.q_2 unit = jj.q_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final nj.d_2 create(nj.d_2 completion) {
        return new SyncManagerResetJob(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oj.a_2 coroutineSingletons = oj.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        manager.syncWorkerLauncher.cancelSyncWork();
        com.qualeren.sdk.internal.framework.data.LocaleKeyProvider localeKeyProvider = manager.localeDetector;
        String string = localeKeyProvider.localeKey;
        // A null localeKey skips the reset entirely, so only the cancellation above happens.
        if (string != null && !wi.q_2.d(string, localeKeyProvider.resolveLocale())) {
            SyncLog log = manager.syncLog;

            log.getClass();
            SyncLog.logInfo("** Performing sync reset as a result of cancellation. **");
            try {
                SyncManager.resetDatabase(manager);
            } catch (IllegalStateException e) {
                log.getClass();
                ko.a_2 logger = ko.b_2.a;
                Object[] objArr = new Object[0];
                logger.getClass();
                ko.a_2.d(objArr);
            }
        }

        return jj.q_2.a;
    }
}
