package nullability;

import java.util.Map;

/** kotlin-reflect's Jsr305Settings under an invented name: the global and migration report levels and the levels given per annotation. */
public final class NullabilitySettings {
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map userDefinedLevels;

    public NullabilitySettings(ReportLevel globalLevel, ReportLevel migrationLevel, Map userDefinedLevels) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevels = userDefinedLevels;
    }
}
