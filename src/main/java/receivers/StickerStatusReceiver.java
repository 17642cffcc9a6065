package receivers;

import app.dialog.MultiplexReceiver;

import callback.ProgressCallback;

/** MultiplexReceiver kind 6: hands the "progress" status of a StickerPackDownloadService broadcast to the callback. */
public final class StickerStatusReceiver extends MultiplexReceiver {
    public StickerStatusReceiver(ProgressCallback callback) {
        super(callback, 6);
    }
}
