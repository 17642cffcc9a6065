package oi;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** RxJava 2's DisposableHelper under its obfuscated name (replace is c); hands on to io.reactivex.internal.disposables.DisposableHelper. */
public final class c_2 {
    private c_2() {
    }

    public static boolean c(AtomicReference<Disposable> field, Disposable disposable) {
        return DisposableHelper.replace(field, disposable);
    }
}
