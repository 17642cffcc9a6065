package sounds;

import android.content.Context;

/** The key sound player of the app graph; built over the app context. */
public final class SoundPlayer {
    public final Context context;

    public SoundPlayer(Context context) {
        this.context = context;
    }
}
