package com.qualeren.sdk.search.internal;

/**
 * How QuickLinkAdapter lays out its rows; value is the view type of each row. LIST (0) is the only type the adapter
 * creates holders for, so UNSET (-1) must be replaced before the list is shown.
 */
public enum QuickLinksLayoutMode {
    UNSET(-1),
    LIST(0);

    public final int value;

    QuickLinksLayoutMode(int value) {
        this.value = value;
    }
}
