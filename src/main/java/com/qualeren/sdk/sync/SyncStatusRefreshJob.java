/*
 * Coroutine body launched by PreferenceChangeListener when a changed key matches a sync scope. It
 * recomputes the full SyncStatus through the repository and passes it to syncStatusLiveData.h.
 * invoke creates a fresh copy through create and runs its body straight through without
 * suspending.
 */
package com.qualeren.sdk.sync;

public final class SyncStatusRefreshJob extends pj.h_2 implements vj.b_2 {
    public final SyncStatusRepository statusRepository;

    public SyncStatusRefreshJob(SyncStatusRepository statusRepository, nj.d_2 completion) {
        super(1, completion);
        this.statusRepository = statusRepository;
    }

    @Override
    public final nj.d_2 create(nj.d_2 completion) {
        return new SyncStatusRefreshJob(statusRepository, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        SyncStatusRefreshJob job = (SyncStatusRefreshJob) (kotlin.coroutines.Continuation) create((kotlin.coroutines.Continuation) obj);
        jj.q_2 unit = jj.q_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oj.a_2 coroutineSingletons = oj.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        statusRepository.syncStatusLiveData.h(statusRepository.getSyncStatus());
        return jj.q_2.a;
    }
}
