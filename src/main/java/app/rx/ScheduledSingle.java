package app.rx;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** RxJava 2's SingleObserveOn (kind 0) and SingleSubscribeOn (other kinds) under an invented name; hands on to Single.observeOn/subscribeOn. */
public class ScheduledSingle<T> extends ji.a0_2<T> {
    public final SingleSource<T> source;
    public final Scheduler scheduler;
    public final int kind;

    public ScheduledSingle(SingleSource<T> source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single<T> single = Single.wrap(source);
        (kind == 0 ? single.observeOn(scheduler) : single.subscribeOn(scheduler)).subscribe(observer);
    }
}
