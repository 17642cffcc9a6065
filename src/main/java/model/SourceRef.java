package model;

/** kotlin-reflect's SourceElement under an invented name; NONE for a declaration with no source. */
public class SourceRef {
    public static final SourceRef NONE = new SourceRef();
}
