package stickers;

/** A request handler the task dispatcher implements: gets the value asked for and the factory that serves it. */
public interface StickerPacksViewModel {
    void onRequest(Object value, ViewModelFactory factory);
}
