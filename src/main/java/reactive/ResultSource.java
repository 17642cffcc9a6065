package reactive;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** RxJava 2's SingleOnSubscribe under an invented name (subscribe is run); hands on to io.reactivex.SingleOnSubscribe. */
public interface ResultSource<T> extends SingleOnSubscribe<T> {
    void run(SingleEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        run(emitter);
    }
}
