/*
 * Base logger whose reportThrowable passes a non-null throwable to Logs.crashReporter when one is
 * set. logVerbose and logDebug call it with null, so they never reach the reporter.
 */
package app.utils;

import java.util.List;
import java.util.regex.Pattern;

import vj.b_2;
import wi.q_2;

public class Logger2 {

    /**
     * Holds the names of this class, Logs and DebugLogger, built for each instance.
     */
    public final List<String> ignoredClassNames = s.a_2.h0(new String[]{Logger2.class.getName(), Logs.class.getName(), DebugLogger.class.getName()});

    /**
     * The tag is accepted but not stored.
     */
    public Logger2(String tag) {
    }

    public static void reportThrowable(Throwable throwable) {
        if (throwable != null) {
            Logs.logger.getClass();
            b_2 callback1 = Logs.crashReporter;
            if (callback1 != null) {
                callback1.invoke(throwable);
            }
        }
        Logs.logger.getClass();
    }

    public void logVerbose(String message) {
        q_2.q(message, "message");
        reportThrowable(null);
    }

    public void logDebug(String message) {
        q_2.q(message, "message");
        reportThrowable(null);
    }

    static {
        Pattern compile = Pattern.compile("(\\$\\d+)+$");
    }
}
