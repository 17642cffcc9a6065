/*
 * Builds one event map per log call and writes it; a missing timestamp takes the current clock.
 */
package logging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import attributes.LogAttributes;

import naming.LoggerName;

import runtime.DatadogCore;

import storage.DataWriter;

/** Stand-in for Datadog's DatadogLogHandler: each log becomes one event (service, logger, level, message, error, attributes, tags, time) for the logs writer. */
public final class DatadogLoggerImpl implements LoggerApi {
    public final String serviceName;
    public final LoggerName loggerName;
    public final DatadogCore core;
    public final DataWriter writer;
    /**
     * Never read in this stub, unlike Datadog, which adds the active trace ids to events when this
     * is true.
     */
    public final boolean bundleWithTraces;
    public final LogAttributes attributes;

    public DatadogLoggerImpl(String serviceName, LoggerName loggerName, DatadogCore core, DataWriter writer, boolean bundleWithTraces, LogAttributes attributes) {
        this.serviceName = serviceName;
        this.loggerName = loggerName;
        this.core = core;
        this.writer = writer;
        this.bundleWithTraces = bundleWithTraces;
        this.attributes = attributes;
    }

    @Override
    public void log(int level, String message, Map<?, ?> attributes) {
        log(level, message, null, attributes, null, null);
    }

    @Override
    public void log(int level, String message, Throwable error, Map attributes, Set tags, Long timestamp) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("service", serviceName);
        event.put("logger", loggerName.name);
        event.put("level", level);
        event.put("message", message);
        event.put("error", error);
        LinkedHashMap<Object, Object> all = new LinkedHashMap<>(this.attributes);
        if (attributes != null) {
            all.putAll(attributes);
        }
        event.put("attributes", all);
        event.put("tags", tags);
        event.put("date", timestamp != null ? timestamp : System.currentTimeMillis());
        writer.write(event);
    }
}
