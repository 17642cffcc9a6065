package si;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** RxJava 2's CompletableTimer.TimerDisposable under its obfuscated name: completes the observer when the scheduled run fires; disposal through io.reactivex.internal.disposables.DisposableHelper. */
public final class i_2 extends AtomicReference<Disposable> implements Disposable, Runnable {
    public final CompletableObserver downstream;

    public i_2(CompletableObserver downstream, int kind) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
