package audio;

import android.os.Handler;
import android.os.Looper;

/**
 * The graph's provider of the main-thread Handler that AnalyticsTracker posts its events to and
 * ConnectivityObserver receives network callbacks on.
 */
public final class AudioLog {
    /** Builds a Handler on the main looper on each get(). */
    public static final ij.a_2<Handler> source = () -> new Handler(Looper.getMainLooper());

    private AudioLog() {
    }
}
