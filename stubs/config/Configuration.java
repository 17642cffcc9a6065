/*
 * Feature settings sit in final fields set once by the constructor; the static defaults are shared
 * single objects, instrumentation being the same object as rum.
 */
package config;

import java.util.Collections;

import time.TimeProvider;

/**
 * Stand-in for Datadog's Configuration: the core settings and each feature's (null when the feature is off), with the
 * defaults Datadog's Configuration.Builder starts from.
 */
public final class Configuration {
    public static final LogsConfiguration logs = new LogsConfiguration(bootstrap.DatadogSite.US1.endpointUrl, Collections.emptyList(), event -> event);
    public static final TracesConfiguration traces = new TracesConfiguration(Collections.emptyList(), event -> event);
    public static final FeatureConfiguration other = new FeatureConfiguration(Collections.emptyList());
    public static final RumConfiguration rum = new RumConfiguration(bootstrap.DatadogSite.US1.endpointUrl, 100.0F, 20.0F);
    public static final CoreConfiguration defaultCore = new CoreConfiguration(bootstrap.DatadogSite.US1, new CoreConfiguration.ClientInfo(""));
    /** The RUM interaction-tracking settings that Configuration.Builder.trackInteractions edits. */
    public static final RumConfiguration instrumentation = rum;

    public final CoreConfiguration core;
    public final LogsConfiguration logsConfig;
    public final TracesConfiguration tracesConfig;
    public final RumConfiguration rumConfig;
    public final FeatureConfiguration otherConfig;
    public final TimeProvider timeProvider;

    public Configuration(CoreConfiguration core, LogsConfiguration logsConfig, TracesConfiguration tracesConfig, RumConfiguration rumConfig, FeatureConfiguration otherConfig, TimeProvider timeProvider) {
        this.core = core;
        this.logsConfig = logsConfig;
        this.tracesConfig = tracesConfig;
        this.rumConfig = rumConfig;
        this.otherConfig = otherConfig;
        this.timeProvider = timeProvider;
    }
}
