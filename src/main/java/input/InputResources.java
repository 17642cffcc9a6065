package input;

import android.content.Context;

/** The keyboard's input resources of the app graph; built over the app context. */
public final class InputResources {
    public final Context context;

    public InputResources(Context context) {
        this.context = context;
    }
}
