package app.datastore;

import keyboard.stickers.StickerPack;
import keyboard.stickers.StickerPackAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's merged no-argument lambdas under an invented name; kind picks the body. 7: a sticker pack row was tapped. */
public final class IndexedDispatch implements Function0<Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedDispatch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 7:
            default:
                // The adapter's callback gets the tapped pack.
                ((StickerPackAdapter) first).binding.invoke((StickerPack) second);
                return Unit.INSTANCE;
        }
    }
}
