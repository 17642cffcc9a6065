package com.qualeren.sdk.search.internal;

/**
 * How QuickLinkAdapter lays out its rows; value is the view type of each row. UNSET (0), the bottom strip's mode,
 * is the only type the adapter creates holders for.
 */
public enum QuickLinksLayoutMode {
    UNSET(0),
    LIST(1);

    public final int value;

    QuickLinksLayoutMode(int value) {
        this.value = value;
    }
}
