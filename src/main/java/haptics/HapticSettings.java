package haptics;

import android.content.Context;

/** The haptic feedback settings of the app graph; built over the app context. */
public final class HapticSettings {
    public final Context context;

    public HapticSettings(Context context) {
        this.context = context;
    }
}
