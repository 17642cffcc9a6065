package stickers;

import emitters.Editor;

/** RxJava 2's SingleOnSubscribe as the task dispatcher implements it: produces one value (a shared sticker's uri) to the emitter. */
public interface ListItemViewHolder {
    void cacheAndShareVibe(Editor emitter);
}
