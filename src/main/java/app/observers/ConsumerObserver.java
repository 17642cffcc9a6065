/*
 * Adapts a pair of consumers into a Single's observer. Each of the five callbacks goes straight to
 * the wrapped ConsumerSingleObserver, so that one object holds the subscription handle, the
 * terminal handling and the disposal state.
 */
package app.observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/** RxJava's ConsumerSingleObserver under another name: success and error go to the two consumers; hands on to io.reactivex.internal.observers.ConsumerSingleObserver. */
public final class ConsumerObserver<T> implements SingleObserver<T>, Disposable {
    /**
     * All state lives here and this wrapper keeps none, so isDisposed reports only what this inner
     * observer records.
     */
    public final ConsumerSingleObserver<T> observer;

    public ConsumerObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.observer = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
