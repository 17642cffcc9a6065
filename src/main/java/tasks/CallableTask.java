package tasks;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

import single.SuggestionsSource;

/** RxJava's SingleCreate under an invented name: each subscriber runs the source with its own emitter. */
public final class CallableTask<T> extends Single<T> implements SuggestionsSource<T> {
    public final Object source;
    public final int kind;

    public CallableTask(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.create((SingleOnSubscribe<T>) this.source).subscribe(observer);
    }
}
