package li;

import io.reactivex.disposables.Disposable;

/** RxJava 2's CompositeDisposable under its obfuscated name (add is a, remove is h); hands on to disposables.CompositeDisposable. */
public class a_2 extends disposables.CompositeDisposable {
    public a_2(int kind) {
        super(kind);
    }

    public final boolean a(Disposable disposable) {
        return add(disposable);
    }

    public final boolean h(Disposable disposable) {
        return remove(disposable);
    }
}
