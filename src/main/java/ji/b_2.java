package ji;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

/** RxJava 2's Completable under its obfuscated name (subscribeOn is d, subscribe is b); operators extend it, so values flow into io.reactivex.Completable. */
public abstract class b_2 extends Completable {
    public final si.f_2 d(Scheduler scheduler) {
        return new si.f_2(this, scheduler, 1);
    }

    public final void b(CompletableObserver observer) {
        subscribe(observer);
    }
}
