package config;

import java.util.List;

import mapping.EventMapper;

/** Stand-in for Datadog's logs feature configuration: intake address, plug-ins and the log event mapper. */
public final class LogsConfiguration {
    public final String endpointUrl;
    public final List plugins;
    public final EventMapper eventMapper;

    public LogsConfiguration(String endpointUrl, List plugins, EventMapper eventMapper) {
        this.endpointUrl = endpointUrl;
        this.plugins = plugins;
        this.eventMapper = eventMapper;
    }
}
