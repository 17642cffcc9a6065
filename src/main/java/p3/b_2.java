package p3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** A Play services Tasks continuation, merged by kind; 16 ends a serial task chain's tail with no result, whatever the task gave. */
public final class b_2 implements Continuation {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
