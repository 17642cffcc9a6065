package classheader;

/** kotlin-reflect's KotlinClassHeader under an invented name: a class's @Metadata. */
public final class ClassHeader {
    public final HeaderKind kind;
    public final String[] data;
    public final String[] strings;

    public ClassHeader(HeaderKind kind, String[] data, String[] strings) {
        this.kind = kind;
        this.data = data;
        this.strings = strings;
    }
}
