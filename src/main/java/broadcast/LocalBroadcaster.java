package broadcast;

import android.content.Context;

import java.util.ArrayList;

/** AndroidX LocalBroadcastManager under an invented name: the broadcasts waiting to be delivered on the main thread. */
public final class LocalBroadcaster {
    public final Context context;
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList<>();

    public LocalBroadcaster(Context context) {
        this.context = context;
    }
}
