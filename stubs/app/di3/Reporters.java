/* Stand-in for the Nimbus SDK's log reporters (the SDK is not served by a registry): each message goes to every logger added. */
package app.di3;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Reporters {
    public static final List<Logger> loggers = new CopyOnWriteArrayList<>();

    private Reporters() {}

    public static void log(int priority, String message) {
        for (Logger logger : loggers) {
            logger.log(priority, message);
        }
    }

    public interface Logger {
        void log(int priority, String message);

        default void v(String message) {
            log(Log.VERBOSE, message);
        }
    }
}
