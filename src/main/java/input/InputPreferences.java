package input;

import android.content.Context;

/** The keyboard's input preferences of the app graph; built over the app context. */
public final class InputPreferences {
    public final Context context;

    public InputPreferences(Context context) {
        this.context = context;
    }
}
