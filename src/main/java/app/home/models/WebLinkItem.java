/*
 * HomeItem for a web link with an optional image URL, following the same equality, hash and string
 * pattern as the sticker and theme items.
 */
package app.home.models;

import text.HashHelper;
import wi.q_2;

public final class WebLinkItem extends HomeItem {
    public final String imageUrl;
    public final String link;

    public WebLinkItem(String imageUrl, String link) {
        q_2.q(link, "link");
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebLinkItem)) {
            return false;
        }
        WebLinkItem webLinkItem = (WebLinkItem) obj;
        return q_2.d(this.imageUrl, webLinkItem.imageUrl) && q_2.d(this.link, webLinkItem.link);
    }

    /**
     * Returns imageHash*31 + link.hashCode(); a null imageUrl adds 0, while a null link would
     * throw here.
     */
    public final int hashCode() {
        String str = this.imageUrl;
        return this.link.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    /**
     * Output starts with WebLink( and ends with the link and a closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebLink(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", link=");
        return HashHelper.appendAndBuild(sb, this.link, ")");
    }
}
