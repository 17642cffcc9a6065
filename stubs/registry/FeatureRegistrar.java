package registry;

import gestures.GestureTarget;

/**
 * Stand-in for Datadog's Configuration.Builder.trackInteractions: interaction tracking belongs to RUM, which this
 * configuration leaves off, so nothing is registered (the caller logs the warning Datadog gives).
 */
public final class FeatureRegistrar {
    private FeatureRegistrar() {
    }

    public static void register(Object rumConfiguration, GestureTarget[] targets, Object gesturesMapper) {
    }
}
