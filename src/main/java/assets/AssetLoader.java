package assets;

import android.content.Context;

/** The asset loader of the app graph; built over the app context. */
public final class AssetLoader {
    public final Context context;

    public AssetLoader(Context context) {
        this.context = context;
    }
}
