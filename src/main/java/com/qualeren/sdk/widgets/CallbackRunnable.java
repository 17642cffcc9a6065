/*
 * When run, looks up the target's weakly held callbacks and reports the target's tag as cleared or
 * failed, depending on the action fixed at construction.
 */
package com.qualeren.sdk.widgets;

import wi.q_2;

/**
 * Notifies the {@link ThumbnailCallbacks} of a {@link ThumbnailTarget} that its thumbnail was
 * cleared (action 0) or failed to load (any other action).
 */
public final class CallbackRunnable implements Runnable {

    public final int action;
    public final ThumbnailTarget target;

    public CallbackRunnable(ThumbnailTarget owner, int action) {
        this.action = action;
        this.target = owner;
    }

    @Override
    public final void run() {
        // Only 0 means cleared; 1 or any other value reports a failure.
        switch (this.action) {
            case 0: {
                ThumbnailTarget owner = this.target;
                q_2.q(owner, "this$0");
                ThumbnailCallbacks callbacks = (ThumbnailCallbacks) owner.callbacksRef.get();
                // If the callbacks object has been collected, the event is dropped without any
                // report.
                if (callbacks != null) {
                    callbacks.onThumbnailCleared(owner.tag);
                    return;
                }
                return;
            }
            default: {
                ThumbnailTarget owner = this.target;
                q_2.q(owner, "this$0");
                ThumbnailCallbacks callbacks = (ThumbnailCallbacks) owner.callbacksRef.get();
                if (callbacks != null) {
                    callbacks.onThumbnailFailed(owner.tag);
                    return;
                }
                return;
            }
        }
    }
}
