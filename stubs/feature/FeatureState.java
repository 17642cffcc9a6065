/* Stand-in for a Datadog SDK feature's state (Datadog is stood in for): whether the feature has been initialized. */
package feature;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeatureState {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
}
