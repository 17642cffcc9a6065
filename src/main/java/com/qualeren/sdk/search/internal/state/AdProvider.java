package com.qualeren.sdk.search.internal.state;

/** What the search widget shows when it has no results: nothing, a Nimbus ad, AdMob ads, or the quick links. */
public enum AdProvider {
    NONE,
    NIMBUS,
    ADMOB,
    QUICK_LINKS
}
