package clock;

import android.os.Handler;
import android.os.Looper;

/** ExoPlayer's Clock under the name the telemetry files import: elapsed and wall time, and handlers on a looper. */
public interface ClockSource {
    long elapsedRealtime();

    long currentTimeMillis();

    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
