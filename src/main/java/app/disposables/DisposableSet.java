package app.disposables;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** RxJava's CompositeDisposable under another name; hands on to io.reactivex.disposables.CompositeDisposable. */
public final class DisposableSet implements Disposable {
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The decompiled callers pass 0, the only kind there is. */
    public DisposableSet(int kind) {
    }

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
