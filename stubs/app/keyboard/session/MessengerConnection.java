/* Stand-in for Firebase Sessions' lifecycle client (SessionLifecycleClient); its lifecycle service is not had here, so no messenger ever binds and messages wait in the queue. */
package app.keyboard.session;

import android.os.Message;
import android.os.Messenger;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public final class MessengerConnection {
    /** The bound service's messenger; null until a service binds. */
    public Messenger messenger;
    /** Messages waiting for the messenger. */
    public final LinkedBlockingDeque<Message> queue = new LinkedBlockingDeque<>(20);

    /** The latest message in messages with the given what, or null. */
    public static Message createMessage(MessengerConnection connection, List<Message> messages, int what) {
        Message latest = null;
        for (Message message : messages) {
            if (message.what == what && (latest == null || message.getWhen() >= latest.getWhen())) {
                latest = message;
            }
        }
        return latest;
    }
}
