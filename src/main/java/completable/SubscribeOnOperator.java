/*
 * Wraps one completable source and, at each subscription, moves work onto the stored scheduler
 * before passing the observer through; the kind field picks which of the two scheduler operators
 * is applied.
 */
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/** RxJava 2's CompletableSubscribeOn (kind 0) and CompletableObserveOn (other kinds) under an invented name; hands on to Completable.subscribeOn/observeOn. */
public class SubscribeOnOperator extends ji.b_2 {
    public final CompletableSource source;
    public final Scheduler scheduler;
    public final int kind;

    public SubscribeOnOperator(CompletableSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Completable.wrap gives a plain CompletableSource the Completable operators; subscribeOn
        // runs the subscription to the source on the scheduler, while observeOn leaves that
        // subscription on the caller's thread and delivers only onComplete or onError there.
        Completable completable = Completable.wrap(source);
        (kind == 0 ? completable.subscribeOn(scheduler) : completable.observeOn(scheduler)).subscribe(observer);
    }
}
