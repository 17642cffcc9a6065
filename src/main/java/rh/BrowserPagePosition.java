package rh;

/**
 * Where the page in the in-keyboard browser is scrolled to; ExpandableNestedLayout takes a drag
 * only at the end that lets the panel resize (TOP while expanded, BOTTOM while collapsed).
 */
public enum BrowserPagePosition {
    TOP,
    BOTTOM
}
