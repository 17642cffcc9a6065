/*
 * Base class for sync jobs that poll a cancel signal: each isCancelled call invokes the signal
 * afresh and unboxes its Boolean result.
 */
package com.qualeren.sdk.sync;

import vj.a_2;

import util.Intrinsics;

public abstract class CancellableSync {
    public final a_2 cancelSignal;

    public abstract SyncResult buildResult();

    public CancellableSync(a_2 cancelSignal) {
        Intrinsics.checkNotNullParameter(cancelSignal, "cancelSignal");
        this.cancelSignal = cancelSignal;
    }

    public final boolean isCancelled() {
        // A null return from the signal throws NullPointerException on unboxing.
        return ((Boolean) this.cancelSignal.invoke()).booleanValue();
    }
}
