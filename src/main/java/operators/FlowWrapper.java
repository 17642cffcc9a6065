package operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;

import single.SuggestionsSource;

/**
 * A Single of one value, by kind: 0 the value that a SingleOnSubscribe emits on each subscription
 * (Single.create), 1 the value given (Single.just).
 */
public final class FlowWrapper<T> extends Single<T> implements SuggestionsSource<T> {
    public final Object source;
    public final int kind;

    public FlowWrapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single<T> single = this.kind == 0 ? Single.create((SingleOnSubscribe<T>) this.source) : Single.just((T) this.source);
        single.subscribe(observer);
    }
}
