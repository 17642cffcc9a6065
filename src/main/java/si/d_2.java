package si;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

/** RxJava 2's CompletableFromAction under its obfuscated name; hands on to Completable.fromAction. */
public final class d_2 extends ji.b_2 {
    public final Action action;

    public d_2(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
