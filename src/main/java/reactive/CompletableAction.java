package reactive;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/** RxJava 2's CompletableOnSubscribe under an invented name (subscribe is run); hands on to io.reactivex.CompletableOnSubscribe. */
public interface CompletableAction extends CompletableOnSubscribe {
    void run(CompletableEmitter emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        run(emitter);
    }
}
