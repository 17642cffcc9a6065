package app.work.scheduling;

import androidx.core.math.MathUtils;

/** AndroidX's MathUtils.clamp under an invented name; hands on to androidx.core. */
public final class AudioLog {
    private AudioLog() {
    }

    public static int clamp(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
