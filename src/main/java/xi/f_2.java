package xi;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** RxJava 2's SingleSubscribeOn (kind 0) and SingleObserveOn (other kinds) under one obfuscated name; hands on to Single.subscribeOn/observeOn. */
public class f_2<T> extends ji.a0_2<T> {
    public final SingleSource<T> source;
    public final Scheduler scheduler;
    public final int kind;

    public f_2(SingleSource<T> source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single<T> single = Single.wrap(source);
        (kind == 0 ? single.subscribeOn(scheduler) : single.observeOn(scheduler)).subscribe(observer);
    }
}
