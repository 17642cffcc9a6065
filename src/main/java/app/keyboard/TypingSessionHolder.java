/*
 * Keeps at most one open typing session and reports it when it ends. beginSession creates a
 * SessionEventCounter stamped with the current time if none is open, then passes the open session
 * to the given callback. endSession stamps its end time, hands the reason and session to callback,
 * and clears it so the next beginSession starts a new one.
 */
package app.keyboard;

import hashing.Hasher;

import com.qualeren.sdk.internal.SdkUtilsKt;

import logging.Logger;
import logging.LoggerHolder;

import callbacks.Callback1;
import callbacks.Callback2;

public final class TypingSessionHolder {
    public final FlagState flags = new FlagState();
    public SessionEventCounter session;

    public Callback2 callback;
    /**
     * With no open session this only logs; callback is not invoked.
     */
    public final void endSession(SessionEndEvent reason) {
        Logger logger = LoggerHolder.INSTANCE;
        final Object[] noArgs = new Object[0];
        reason.toString();
        logger.getClass();
        Logger.log(noArgs);

        SessionEventCounter sessionEventCounter = this.session;
        if (sessionEventCounter != null) {
            final Hasher regex = SdkUtilsKt.heightRegex;
            final long now = System.currentTimeMillis();
            sessionEventCounter.endTime = now;

            Logger.logEmpty();
            Callback2 callback2 = this.callback;
            if (callback2 != null) {
                // Runs before the field is cleared, so the callback receives the finished session
                // with endTime already set.
                callback2.invoke(reason, sessionEventCounter);
            }
            this.session = null;
        }
    }

    public final void beginSession(Callback1 updateScope) {
        if (this.session == null) {
            final Object emojiKeys = SessionEventCounter.emojiEventKeys;
            final Hasher regex = SdkUtilsKt.heightRegex;
            final long now = System.currentTimeMillis();

            this.session = new SessionEventCounter(now);
        }

        SessionEventCounter currentSession = this.session;
        if (currentSession != null) {
            // Runs on every call, so repeated beginSession calls keep updating the same session
            // until endSession clears it.
            updateScope.invoke(currentSession);
        }
    }
}
