package receivers;

import android.content.Intent;

/** What MultiplexReceiver kind 1 hands each broadcast intent to. */
public interface IntentConsumer {
    void accept(Intent intent);
}
