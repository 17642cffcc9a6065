package logging;

/** Datadog's InternalLogger.Target under an invented name: who a message of the SDK's own logger is meant for. */
public enum LogTarget {
    USER,
    MAINTAINER,
    TELEMETRY
}
