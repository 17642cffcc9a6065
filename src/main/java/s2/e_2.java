package s2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/** A Play services Tasks continuation, merged by kind; 15 runs the callable that a serial task chain (AnalyticsDao) queued. */
public final class e_2 implements Continuation {
    public final Object owner;
    public final Callable callable;
    public final int kind;

    public e_2(Object owner, Callable callable, int kind) {
        this.owner = owner;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
