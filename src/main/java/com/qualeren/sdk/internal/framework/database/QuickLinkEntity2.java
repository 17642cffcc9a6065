/*
 * Immutable quicklinks row as the DAO reads it: uid, title, link, thumbnail, an optional numeric
 * value, a package name and a fallback URL.
 */
package com.qualeren.sdk.internal.framework.database;

public final class QuickLinkEntity2 {

    public final String uid;
    public final String title;
    public final String link;
    public final String thumbnail;
    public final Double value;
    public final String packageName;
    public final String fallbackUrl;

    public QuickLinkEntity2(
            final String uid,
            final String title,
            final String link,
            final String thumbnail,
            final Double value,
            final String packageName,
            final String fallbackUrl
    ) {
        super();
        // Only uid goes through wi.q_2.q. The other six fields may be null, and the DAO passes
        // null for every NULL column.
        wi.q_2.q(uid, "uid");
        this.uid = uid;
        this.title = title;
        this.link = link;
        this.thumbnail = thumbnail;
        this.value = value;
        this.packageName = packageName;
        this.fallbackUrl = fallbackUrl;
    }
}
