package app.internal;

/** The dependencies a search-router holder is made with (kind 24); the int picks which. */
public final class StickerPackStore {
    public final int kind;

    public StickerPackStore(int kind) {
        this.kind = kind;
    }
}
