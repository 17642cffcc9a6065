/* Stand-in for Firebase Crashlytics' report controller (its report server is not had here): flushed reports are kept on the device, nothing is sent. */
package reports;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Crashlytics' report controller under an invented name: reports are queued, flushed into the sender, and sent on an
 * executor; the completion is set once sending has started.
 */
public class ReportController {
    public final List<Object> pending = new ArrayList<>();
    public final Sender sender = new Sender();
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    /** Moves the queued reports into the sender. */
    public static void flushReports(ReportController controller) {
        synchronized (controller.pending) {
            controller.sender.queue.addAll(controller.pending);
            controller.pending.clear();
        }
    }

    /** Sends the flushed reports; nothing leaves the device (the crash-report service is a stand-in). */
    public static final class Sender {
        public final List<Object> queue = new ArrayList<>();
        public final List<Object> sent = new ArrayList<>();

        public void send(Object settings, Executor executor) {
            executor.execute(() -> {
                synchronized (queue) {
                    sent.addAll(queue);
                    queue.clear();
                }
            });
        }
    }
}
