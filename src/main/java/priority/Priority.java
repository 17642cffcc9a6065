package priority;

/** Firebase datatransport's Priority under an invented name. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
