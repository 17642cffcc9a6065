package packs;

import android.content.Context;

/** The sticker pack cache of the app graph; built over the app context. */
public final class PackCache {
    public final Context context;

    public PackCache(Context context) {
        this.context = context;
    }
}
