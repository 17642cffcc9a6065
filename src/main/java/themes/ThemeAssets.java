package themes;

import android.content.Context;

/** The bundled theme assets of the app graph; built over the app context. */
public final class ThemeAssets {
    public final Context context;

    public ThemeAssets(Context context) {
        this.context = context;
    }
}
