package androidx.activity;

import com.qualeren.sdk.internal.framework.database.AnalyticsDao;

/** A Runnable merged by kind; 22 marks the serial executor's thread as its own (AnalyticsDao's thread-local flag). */
public final class j_2 implements Runnable {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ThreadLocal) ((AnalyticsDao) target).updateImpressionsStatement).set(Boolean.TRUE);
    }
}
