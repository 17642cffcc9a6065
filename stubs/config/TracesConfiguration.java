package config;

import java.util.List;

import mapping.EventMapper;

/** Stand-in for Datadog's traces feature configuration: plug-ins and the span event mapper. */
public final class TracesConfiguration {
    public final List plugins;
    public final EventMapper spanEventMapper;

    public TracesConfiguration(List plugins, EventMapper spanEventMapper) {
        this.plugins = plugins;
        this.spanEventMapper = spanEventMapper;
    }
}
