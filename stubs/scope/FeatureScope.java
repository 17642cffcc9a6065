package scope;

import storage.DataWriter;

/** Stand-in for Datadog's FeatureScope of the logs feature: where its events are written. */
public final class FeatureScope {
    public final DataWriter writer;

    public FeatureScope(DataWriter writer) {
        this.writer = writer;
    }
}
