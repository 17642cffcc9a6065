/*
 * Logger2 subclass with a null tag that Logs keeps as its shared instance. Verbose and debug
 * delegate to Logger2, info and warning report a null throwable, and logError hands its throwable
 * to reportThrowable, so a set crashReporter receives it.
 */
package app.utils;

import wi.q_2;

public final class DebugLogger extends Logger2 {
    public DebugLogger() {
        super(null);
    }

    public final void logVerbose(String message) {
        q_2.q(message, "message");
        super.logVerbose(message);
    }

    public final void logDebug(String message) {
        q_2.q(message, "message");
        super.logDebug(message);
    }

    public final void logInfo(String message) {
        q_2.q(message, "message");
        reportThrowable(null);
    }

    public final void logWarning(String message) {
        q_2.q(message, "message");
        reportThrowable(null);
    }

    public final void logError(String message, Throwable throwable) {
        q_2.q(message, "message");
        reportThrowable(throwable);
    }
}
