package javaresolve;

/** Where the Java type being resolved is used (kotlin-reflect's TypeUsage and qualifier applicability). */
public enum TypeUsage {
    COMMON,
    SUPERTYPE,
    TYPE_PARAMETER_BOUNDS
}
