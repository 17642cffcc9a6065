package stickers;

import emitters.Editor;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/** RxJava 2's SingleOnSubscribe as the task dispatcher implements it: produces one value (a shared sticker's uri) to the emitter. */
public interface ListItemViewHolder extends SingleOnSubscribe<Object> {
    void cacheAndShareVibe(Editor emitter);

    @Override
    default void subscribe(SingleEmitter<Object> emitter) {
        cacheAndShareVibe(new Editor() {
            @Override
            public void onSuccess(Object value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onComplete() {
                emitter.onError(new java.util.NoSuchElementException());
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        });
    }
}
