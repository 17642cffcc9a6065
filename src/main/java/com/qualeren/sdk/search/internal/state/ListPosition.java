package com.qualeren.sdk.search.internal.state;

/** Where the search widget shows its quick links: nowhere, in the results list, or in the bar at the bottom. */
public enum ListPosition {
    NONE,
    LIST,
    BOTTOM
}
