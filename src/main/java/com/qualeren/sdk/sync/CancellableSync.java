/*
 * Base for sync work that can be stopped. The caller supplies a cancel signal, and isCancelled
 * invokes it on each call, so the answer reflects the signal's current state. Each subclass
 * provides buildResult.
 */
package com.qualeren.sdk.sync;

import functions.ClickAction;

import util.Intrinsics;

public abstract class CancellableSync {
    public final ClickAction cancelSignal;

    public abstract SyncResult buildResult();

    public CancellableSync(ClickAction cancelSignal) {
        Intrinsics.checkNotNullParameter(cancelSignal, "cancelSignal");
        this.cancelSignal = cancelSignal;
    }

    public final boolean isCancelled() {
        // The signal must return a non-null Boolean; any other value fails the cast or the
        // unboxing.
        return ((Boolean) this.cancelSignal.invoke()).booleanValue();
    }
}
