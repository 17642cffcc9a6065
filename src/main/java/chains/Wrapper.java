package chains;

import flows.Lift;

import io.reactivex.CompletableObserver;

/** RxJava 2's CompletableCreate around the coroutine body of kotlinx.coroutines.rx2.rxCompletable, under an invented name. */
public final class Wrapper extends ji.b_2 {
    public final Lift body;

    public Wrapper(Lift body) {
        this.body = body;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        body.toCompletable().subscribe(observer);
    }
}
