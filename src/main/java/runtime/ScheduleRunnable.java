package runtime;

/** datatransport's critical section that stores a scheduled event: kind, the scheduler, the transport context and the event. */
public final class ScheduleRunnable {
    public final int kind;
    public final Object scheduler;
    public final Object context;
    public final Object event;

    public ScheduleRunnable(int kind, Object scheduler, Object context, Object event) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }
}
