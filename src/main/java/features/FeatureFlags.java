/*
 * An immutable value: the three switches are set once in the constructor, in the order reports,
 * ANRs, build IDs, and never change afterwards.
 */
package features;

/** The crash-report features the settings turn on. */
public final class FeatureFlags {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
