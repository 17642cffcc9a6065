package rxops;

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

/** RxJava 2's SingleSubscribeOn (kind 0) and SingleObserveOn (other kinds) under an invented name; see xi.f_2. */
public class SchedulingWrapper<T> extends xi.f_2<T> {
    public SchedulingWrapper(SingleSource<T> source, Scheduler scheduler, int kind) {
        super(source, scheduler, kind);
    }
}
