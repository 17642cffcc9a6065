package config;

import java.util.List;

/** Stand-in for Datadog's configuration of its other features (crash reports): their plug-ins. */
public final class FeatureConfiguration {
    public final List plugins;

    public FeatureConfiguration(List plugins) {
        this.plugins = plugins;
    }
}
