package logs;

import java.util.HashSet;
import java.util.LinkedHashMap;

import logging.LoggerApi;

/** Stand-in for Datadog's Logger: its own attributes and tags, and the handler its logs go to. */
public final class DatadogLogger {
    public final LoggerApi loggerApi;
    public final LinkedHashMap attributes = new LinkedHashMap();
    public final HashSet tags = new HashSet();

    public DatadogLogger(LoggerApi loggerApi) {
        this.loggerApi = loggerApi;
    }
}
