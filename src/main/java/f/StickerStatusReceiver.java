package f;

import app.dialog.MultiplexReceiver;

/** MultiplexReceiver under another name; kind 8 is the SDK's QA dump receiver, whose target is the QaDumpReceiver. */
public final class StickerStatusReceiver extends MultiplexReceiver {
    public StickerStatusReceiver(Object target, int kind) {
        super(target, kind);
    }
}
