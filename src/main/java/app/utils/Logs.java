/*
 * Static logging facade. Each level forwards to one shared DebugLogger, createLogger returns a
 * fresh Logger2, and the settable crashReporter receives throwables only through
 * Logger2.reportThrowable.
 */
package app.utils;

import vj.b_2;
import wi.q_2;

public abstract class Logs {

    public static final DebugLogger logger = new DebugLogger();

    /**
     * Callback invoked with the throwables passed to the loggers
     */
    public static b_2 crashReporter;

    public static void logVerbose(String message) {
        logger.logVerbose(message);
    }

    public static final Logger2 createLogger(String tag) {
        logger.getClass();
        q_2.q(tag, "tag");
        return new Logger2(tag);
    }

    /**
     * Goes straight to reportThrowable, so a non-null throwable reaches crashReporter when it is
     * set.
     */
    public static void logError(String message, Throwable throwable) {
        logger.getClass();
        q_2.q(throwable, "throwable");
        q_2.q(message, "message");
        Logger2.reportThrowable(throwable);
    }

    /**
     * Passes a null throwable, so unlike logError it never invokes crashReporter.
     */
    public static void e(String message) {
        logger.logError(message, null);
    }

    public static void logWarning(String message) {
        logger.logWarning(message);
    }

    public static void logInfo(String message) {
        logger.logInfo(message);
    }

    public static void logDebug(String message) {
        logger.logDebug(message);
    }
}
