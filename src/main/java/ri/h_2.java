/*
 * Wraps a callback completable observer and forwards every observer and disposable call to it
 * unchanged, so the given callbacks run when a completable finishes and the subscription can be
 * cancelled through this object.
 */
package ri;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;

/** RxJava 2's CallbackCompletableObserver under its obfuscated name; hands on to io.reactivex.internal.observers.CallbackCompletableObserver. */
public class h_2 implements CompletableObserver, Disposable {
    public final CallbackCompletableObserver delegate;

    /**
     * With only a completion action, an error is left to the wrapped observer's own default
     * handling.
     */
    public h_2(Action onComplete) {
        this.delegate = new CallbackCompletableObserver(onComplete);
    }

    public h_2(int kind, Consumer<? super Throwable> onError, Action onComplete) {
        this.delegate = new CallbackCompletableObserver(onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Passing the upstream disposable in lets dispose and isDisposed act on that subscription.
        delegate.onSubscribe(disposable);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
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
