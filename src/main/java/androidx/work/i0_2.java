/** WorkManager's WorkRequest.Builder under its obfuscated name; hands on to androidx.work.WorkRequest.Builder. Ints are R8's unboxed enums (ordinal + 1). */
package androidx.work;

import java.util.concurrent.TimeUnit;

public abstract class i0_2 {
    /** The request's WorkSpec as callers set it: j = constraints, e = input data. */
    public static final class Spec {
        public e_2 j;
        public i_2 e;
    }

    public final Spec c = new Spec();
    final WorkRequest.Builder<?, ?> builder;

    i0_2(WorkRequest.Builder<?, ?> builder) {
        this.builder = builder;
    }

    /** addTag. */
    public final i0_2 a(String tag) {
        builder.addTag(tag);
        return this;
    }

    /** setBackoffCriteria. */
    public final i0_2 e(int backoffPolicy, long backoffDelay, TimeUnit timeUnit) {
        builder.setBackoffCriteria(BackoffPolicy.values()[backoffPolicy - 1], backoffDelay, timeUnit);
        return this;
    }

    /** setInitialDelay. */
    public final i0_2 f(long duration, TimeUnit timeUnit) {
        builder.setInitialDelay(duration, timeUnit);
        return this;
    }

    /** build. */
    public final j0_2 b() {
        if (c.j != null) {
            builder.setConstraints(c.j.a);
        }
        if (c.e != null) {
            builder.setInputData(c.e.b());
        }
        return wrap(builder.build());
    }

    abstract j0_2 wrap(WorkRequest request);
}
