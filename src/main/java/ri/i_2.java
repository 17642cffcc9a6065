/*
 * Forwards every single-observer and disposable call to a wrapped consumer observer, so a single's
 * value or error reaches one of the two consumers and the subscription can be cancelled through
 * this object.
 */
package ri;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/** RxJava 2's ConsumerSingleObserver under its obfuscated name; hands on to io.reactivex.internal.observers.ConsumerSingleObserver. */
public class i_2<T> implements SingleObserver<T>, Disposable {
    public final ConsumerSingleObserver<T> delegate;

    /**
     * At most one of the two consumers runs per subscription, since a single ends with either one
     * value or one error.
     */
    public i_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.delegate = new ConsumerSingleObserver<>(onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        delegate.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T value) {
        delegate.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        delegate.onError(error);
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
