/*
 * Pairs a quick-link row with the analytics row that shares its uid, or with null when no such row
 * was found.
 */
package com.qualeren.sdk.internal.framework.database;

public final class QuickLinkItem {

    public final QuickLinkEntity2 entity;
    public final AnalyticEntity analytics;

    public QuickLinkItem(final QuickLinkEntity2 entity, final AnalyticEntity analytics) {
        super();
        this.entity = entity;
        this.analytics = analytics;
    }
}
