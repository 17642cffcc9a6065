/*
 * Wraps an RxJava CompositeDisposable and forwards add, remove, delete, dispose and isDisposed to
 * it.
 */
package disposables;

import io.reactivex.disposables.Disposable;

/** RxJava 2's CompositeDisposable under an invented name, built with the merged class's kind; hands on to io.reactivex.disposables.CompositeDisposable. */
public class CompositeDisposable implements Disposables {
    public final io.reactivex.disposables.CompositeDisposable delegate = new io.reactivex.disposables.CompositeDisposable();

    public CompositeDisposable(int kind) {
    }

    @Override
    public boolean add(Disposable disposable) {
        // Once disposed, RxJava's add disposes the incoming disposable at once and returns false.
        return delegate.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        // remove also disposes the item it takes out, whereas delete takes it out without
        // disposing it.
        return delegate.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return delegate.delete(disposable);
    }

    @Override
    public void dispose() {
        // Disposal is final; any later add is disposed on arrival.
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
