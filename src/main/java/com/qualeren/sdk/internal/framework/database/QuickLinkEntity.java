/*
 * Immutable quick link with uid, title and URL; the row id is always 0, since the only constructor
 * fixes it.
 */
package com.qualeren.sdk.internal.framework.database;

public final class QuickLinkEntity {
    public final int rowId;
    public final String title;
    public final String uid;
    public final String url;

    public QuickLinkEntity(String uid, String title, String url) {
        this.rowId = 0;
        this.uid = uid;
        this.title = title;
        this.url = url;
    }
}
