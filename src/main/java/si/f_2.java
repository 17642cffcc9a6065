/*
 * Subscribing wraps the stored completable source and reschedules it: kind 0 delivers the
 * observer's terminal signal on the scheduler, and any other kind subscribes to the source on the
 * scheduler.
 */
package si;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/** RxJava 2's CompletableObserveOn (kind 0) and CompletableSubscribeOn (other kinds) under one obfuscated name; hands on to Completable.observeOn/subscribeOn. */
public final class f_2 extends ji.b_2 {
    public final CompletableSource source;
    public final Scheduler scheduler;
    public final int kind;

    public f_2(CompletableSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Built afresh for each observer; for example kind 0 picks observeOn, while kind 1 or -1
        // picks subscribeOn.
        Completable completable = Completable.wrap(source);
        (kind == 0 ? completable.observeOn(scheduler) : completable.subscribeOn(scheduler)).subscribe(observer);
    }
}
