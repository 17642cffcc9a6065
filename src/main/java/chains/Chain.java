package chains;

import completable.SearchRequest;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * RxJava 2's chaining completables under an invented name, picked by kind: 0 runs the second completable after the
 * first (Completable.andThen, as SearchRequest does), 1 maps the single's value to a completable and runs it
 * (Single.flatMapCompletable).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Chain extends SearchRequest {
    public final Object source;
    public final Object next;

    public Chain(int kind, Object source, Object next) {
        super(kind, kind == 0 ? (CompletableSource) source : null, kind == 0 ? (CompletableSource) next : null);
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind == 1) {
            Single.wrap((SingleSource) source).flatMapCompletable((Function) next).subscribe(observer);
        } else {
            super.subscribeActual(observer);
        }
    }
}
