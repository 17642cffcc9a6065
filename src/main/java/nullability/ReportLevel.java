package nullability;

/** kotlin-reflect's ReportLevel under an invented name: how nullability annotations are reported, by description. */
public enum ReportLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String description;

    ReportLevel(String description) {
        this.description = description;
    }
}
