package sql;

/** A queue of pending work items of one kind, as the class registry's holder keeps it. */
public final class TaskQueue {
    public final int kind;

    public TaskQueue(int kind) {
        this.kind = kind;
    }
}
