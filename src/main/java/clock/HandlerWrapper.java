package clock;

import android.os.Handler;

/** ExoPlayer's SystemHandlerWrapper under the name the telemetry files import: holds the Handler it wraps. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
