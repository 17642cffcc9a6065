package broadcast;

import android.content.BroadcastReceiver;

/** One registered receiver of a local broadcast; unregistered once it is taken off. */
public final class ReceiverEntry {
    public final BroadcastReceiver receiver;
    public boolean unregistered;

    public ReceiverEntry(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
