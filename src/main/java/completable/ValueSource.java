package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

/** RxJava 2's CompletableFromAction under an invented name; hands on to Completable.fromAction. */
public class ValueSource extends ji.b_2 {
    public final Action action;

    public ValueSource(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
