package runtime;

import java.util.List;

import logging.LogTarget;

/** Datadog's InternalLogger under an invented name: the SDK's own logger, by Android log level and target. */
public interface InternalLogger {
    void log(int level, LogTarget target, String message, Throwable error);

    void log(int level, List targets, String message, Throwable error);
}
