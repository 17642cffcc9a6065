package media;

import android.content.Context;

/** The media loader of the app graph; built over the app context. */
public final class MediaLoader {
    public final Context context;

    public MediaLoader(Context context) {
        this.context = context;
    }
}
