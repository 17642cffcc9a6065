package k2;

import android.util.Log;

/** The media player's log: errors go to logcat under "AudioLog". */
public final class AudioLog {
    private AudioLog() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e("AudioLog", message, throwable);
    }
}
