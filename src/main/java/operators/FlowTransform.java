package operators;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** RxJava 2's SingleFromCallable under an invented name: each subscriber gets the value the Callable returns. */
public final class FlowTransform<T> extends Single<T> {
    public final Object source;
    public final int kind;

    public FlowTransform(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.fromCallable((Callable<T>) source).subscribe(observer);
    }
}
