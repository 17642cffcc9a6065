package display;

import android.content.Context;

/** The display settings of the app graph; built over the app context. */
public final class DisplaySettings {
    public final Context context;

    public DisplaySettings(Context context) {
        this.context = context;
    }
}
