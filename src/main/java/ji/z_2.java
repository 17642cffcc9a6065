package ji;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

/** RxJava 2's Scheduler under its obfuscated name (scheduleDirect with a delay is d); hands on to a real io.reactivex.Scheduler. */
public class z_2 extends Scheduler {
    public final Scheduler delegate;

    public z_2(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return delegate.scheduleDirect(run, delay, unit);
    }

    public final Disposable d(Runnable run, long delay, TimeUnit unit) {
        return scheduleDirect(run, delay, unit);
    }
}
