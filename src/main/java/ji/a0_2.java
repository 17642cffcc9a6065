package ji;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** RxJava 2's Single under its obfuscated name (subscribe is c); operators extend it, so values flow into io.reactivex.Single. */
public abstract class a0_2<T> extends Single<T> {
    public final void c(SingleObserver<? super T> observer) {
        subscribe(observer);
    }
}
