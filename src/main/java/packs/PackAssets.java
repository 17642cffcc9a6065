package packs;

import android.content.Context;

/** The sticker pack assets of the app graph; built over the app context. */
public final class PackAssets {
    public final Context context;

    public PackAssets(Context context) {
        this.context = context;
    }
}
