package disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

/** RxJava 2's CompositeDisposable type under another invented name; disposables.CompositeDisposable implements it. */
public interface Disposables extends Disposable, DisposableContainer {
}
