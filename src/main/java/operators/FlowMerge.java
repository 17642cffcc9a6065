package operators;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * A Single built from two parts, by kind: 0 the first Single, subscribed once the second (a
 * Completable) completes; 1 the first Single's value mapped by the second (a Function); 3 the
 * Singles of the first (an Iterable) zipped into one value by the second (a Function of their values' array).
 */
public final class FlowMerge<T> extends Single<T> {
    public final int kind;
    public final Object first;
    public final Object second;

    public FlowMerge(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single<T> single;
        switch (kind) {
            case 0:
                single = ((Single<T>) first).delaySubscription((CompletableSource) second);
                break;
            case 1:
                single = ((Single<Object>) first).map((Function<Object, T>) second);
                break;
            default:
                single = Single.zip((Iterable<SingleSource<Object>>) first, (Function<Object[], T>) second);
                break;
        }
        single.subscribe(observer);
    }
}
