package haptics;

import android.content.Context;

/** The haptic feedback player of the app graph; built over the app context. */
public final class HapticPlayer {
    public final Context context;

    public HapticPlayer(Context context) {
        this.context = context;
    }
}
