package com.qualeren.sdk.internal.framework.workers;

import android.content.Context;

import k2.h0_2;

/** Gives access to the WorkManager instance for the given context. */
public final class WorkLauncher {
    public final Context context;

    public WorkLauncher(Context context) {
        this.context = context;
    }

    /**
     * Resolves the instance on each call; nothing is cached here.
     */
    public final h0_2 getWorkManager() {
        return h0_2.M0(context);
    }

    /** getWorkManager, as the sync scheduler names it. */
    public final h0_2 workManager() {
        return getWorkManager();
    }
}
