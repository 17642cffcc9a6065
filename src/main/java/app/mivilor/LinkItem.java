/*
 * Feed item for a plain link; url and date are checked for null only after the superclass
 * constructor has received them.
 */
package app.mivilor;

import kotlin.jvm.internal.Intrinsics;

public final class LinkItem extends MiviLorItem {
    public LinkItem(String title, String url, String description, String date) {
        super(title, url, description, date);
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(date, "date");
    }
}
