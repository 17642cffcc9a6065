package internal;

import android.util.Log;

import java.util.List;

import logging.LogTarget;

import runtime.InternalLogger;

/** Stand-in for the Datadog SDK's shared internal logger: messages meant for the user go to Logcat under "Datadog", the others are dropped. */
public final class Sdk {
    public static final InternalLogger logger = new InternalLogger() {
        @Override
        public void log(int level, LogTarget target, String message, Throwable error) {
            if (target == LogTarget.USER) {
                Log.println(level, "Datadog", error == null ? message : message + "\n" + Log.getStackTraceString(error));
            }
        }

        @Override
        public void log(int level, List targets, String message, Throwable error) {
            for (Object target : targets) {
                log(level, (LogTarget) target, message, error);
            }
        }
    };

    private Sdk() {
    }
}
