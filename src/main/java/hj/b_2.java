/*
 * Wraps one PublishSubject per instance, and each overridden method forwards to it, so
 * subscribers, events and terminal state all live in the delegate.
 */
package hj;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** RxJava 2's PublishSubject under its obfuscated name; hands on to io.reactivex.subjects.PublishSubject. */
public class b_2<T> extends Subject<T> {
    /**
     * Created when the object is built; each instance, including ContextSet subclasses, gets its
     * own subject.
     */
    public final Subject<T> delegate = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Subscribing to this wrapper subscribes the observer to the delegate, so onNext on either
        // reaches the same observers.
        delegate.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        delegate.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
        delegate.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        delegate.onError(error);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return delegate.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return delegate.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return delegate.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return delegate.getThrowable();
    }
}
