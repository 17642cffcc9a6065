package x5;

/** Datadog's InternalLogger.Target under its obfuscated name. */
public enum f_2 {
    MAINTAINER,
    TELEMETRY
}
