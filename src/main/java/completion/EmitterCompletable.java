package completion;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;

/** RxJava 2's Completable.create under an invented name: runs the source for each subscriber. */
public final class EmitterCompletable extends Completable {
    public final CompletableOnSubscribe source;

    public EmitterCompletable(CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.create(source).subscribe(observer);
    }
}
