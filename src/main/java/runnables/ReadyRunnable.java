/*
 * Holds one deferred action picked by kind. Kind 10 treats owner as a ThumbnailTarget and value as
 * its Bitmap, and hands both, with the target's tag, to the callbacks the target refers to. Any
 * other kind throws when run.
 */
package runnables;

import android.graphics.Bitmap;

import com.qualeren.sdk.widgets.ThumbnailCallbacks;
import com.qualeren.sdk.widgets.ThumbnailTarget;

/** Runnables merged by kind; kind 10 hands a ThumbnailTarget's loaded bitmap to its callbacks, when they are still held. */
public final class ReadyRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ReadyRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                ThumbnailTarget target = (ThumbnailTarget) owner;
                // When callbacksRef gives null, the bitmap is dropped without any error.
                ThumbnailCallbacks callbacks = target.callbacksRef.get();
                if (callbacks != null) {
                    callbacks.onThumbnailReady(target.tag, (Bitmap) value);
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
