package extensions;

/** The full-text table upkeep (fts.FtsCleaner) under another name. */
public final class ViewUtilsKt extends fts.FtsCleaner {
    private ViewUtilsKt() {
    }
}
