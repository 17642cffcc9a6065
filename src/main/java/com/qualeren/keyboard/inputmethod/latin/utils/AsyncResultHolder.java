/*
 * Passes one value from a producer thread to a consumer that waits with a timeout. A one-count
 * latch signals that the value is ready. The lock makes the first setResult win.
 */
package com.qualeren.keyboard.inputmethod.latin.utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import checks.NullChecks;

import app.utils.Logger2;
import app.utils.Logs;

public class AsyncResultHolder<E> {
    public final CountDownLatch latch;
    public final Object lock = new Object();
    public final String name;
    public Object result;

    public AsyncResultHolder(String str) {
        this.name = str;
        this.latch = new CountDownLatch(1);
    }

    /**
     * Returns null on timeout or interrupt, so a value that was deliberately set to null cannot be
     * told apart from those cases.
     */
    public final Object getResult(long j) {
        try {
            if (this.latch.await(j, TimeUnit.MILLISECONDS)) {
                return this.result;
            }
            return null;
        } catch (InterruptedException unused) {
            Logs.logDebug(this.name);
            NullChecks.checkParamNotNull("get() : Interrupted after " + j + " ms", "message");
            Logger2.reportThrowable(null);
            return null;
        }
    }

    public final void setResult(Object obj) {
        synchronized (this.lock) {
            // The count check runs under the lock, so only the first call stores a value; later
            // calls are ignored.
            if (this.latch.getCount() > 0) {
                this.result = obj;
                this.latch.countDown();
            }
        }
    }
}
