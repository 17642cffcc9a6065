package classheader;

/** kotlin-reflect's KotlinClassHeader.Kind under an invented name: the kind of compiled Kotlin class, by @Metadata's k. */
public enum HeaderKind {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART;

    public static HeaderKind byId(int id) {
        return id >= 1 && id < values().length ? values()[id] : UNKNOWN;
    }
}
