/*
 * Adapts a ProgressStatus background task to a Completable: each subscriber starts the task anew,
 * and the task's outcome is relayed to that subscriber.
 */
package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import emitters.Editor;
import sessions.ProgressStatus;

/** RxJava 2's CompletableCreate under an invented name; hands on to Completable.create, the source completing or failing the emitter. */
public class ValueSource extends ji.b_2 {
    public final ProgressStatus source;

    public ValueSource(ProgressStatus source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // A success value is dropped, because onSuccess and onComplete both just complete the
        // emitter; subscribers learn only that the task ended, while onError passes the error on.
        Completable.create(emitter -> source.runBackgroundTask(new Editor() {
            @Override
            public void onSuccess(Object value) {
                emitter.onComplete();
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        })).subscribe(observer);
    }
}
