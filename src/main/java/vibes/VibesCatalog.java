package vibes;

import android.content.Context;

/** The vibes catalog of the app graph; built over the app context. */
public final class VibesCatalog {
    public final Context context;

    public VibesCatalog(Context context) {
        this.context = context;
    }
}
