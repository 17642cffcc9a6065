/*
 * Immutable value holding a news entry's created text, body text, image URL and URL, with
 * equality, hashing and a readable string built from all four fields.
 */
package app.home.models;

import text.HashHelper;
import wi.q_2;

public final class NewsItem {
    public final String created;
    public final String imageUrl;
    public final String text;
    public final String url;

    /**
     * Only url is passed to q_2.q; the other three are stored as given and may be null, which
     * hashCode handles.
     */
    public NewsItem(String created, String text, String imageUrl, String url) {
        q_2.q(url, "url");
        this.created = created;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItem)) {
            return false;
        }
        NewsItem newsItem = (NewsItem) obj;
        return q_2.d(this.created, newsItem.created) && q_2.d(this.text, newsItem.text) && q_2.d(this.imageUrl, newsItem.imageUrl) && q_2.d(this.url, newsItem.url);
    }

    /**
     * Folds created, text and imageUrl in that order with a multiplier of 31, counting a null
     * field as 0, then adds url's hash; url is dereferenced directly, so hashing throws if it is
     * null.
     */
    public final int hashCode() {
        String str = this.created;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.text;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imageUrl;
        return this.url.hashCode() + ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NewsItem(created=");
        sb.append(this.created);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", url=");
        return HashHelper.appendAndBuild(sb, this.url, ")");
    }
}
