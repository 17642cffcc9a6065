/*
 * Passes a completable source's signals through unchanged, but first hands the upstream Disposable
 * to a consumer when an observer subscribes.
 */
package si;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** RxJava 2's CompletablePeek for doOnSubscribe under its obfuscated name; hands on to Completable.doOnSubscribe. */
public final class h_2 extends ji.b_2 {
    public final CompletableSource source;
    public final Consumer<? super Disposable> onSubscribe;

    public h_2(CompletableSource source, Consumer<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The consumer runs once for each subscription; if it throws, the observer gets that error
        // instead of the source's result.
        Completable.wrap(source).doOnSubscribe(onSubscribe).subscribe(observer);
    }
}
