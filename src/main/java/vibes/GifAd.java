/*
 * Value type for an ad GIF's width, height, url and id, with equals, hashCode and toString over
 * all four.
 */
package vibes;

import text.HashHelper;
import wi.q_2;

public final class GifAd {
    public final int width;
    public final int height;
    public final String id;
    public final String url;

    public GifAd(int width, int height, String url, String id) {
        super();
        this.width = width;
        this.height = height;
        this.url = url;
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GifAd)) {
            return false;
        } else {
            GifAd gifAd = (GifAd) other;
            // The dimensions are compared as plain ints before url and id go through q_2.d.
            if (this.width != gifAd.width) {
                return false;
            } else if (this.height != gifAd.height) {
                return false;
            } else if (!q_2.d(this.url, gifAd.url)) {
                return false;
            } else {
                return q_2.d(this.id, gifAd.id);
            }
        }
    }

    public final int hashCode() {
        // Width and height are combined first; width 2 and height 3 give (2*31+3)*31 = 2015, which
        // HashHelper.combineHash mixes with the url before the id's hash is added.
        return this.id.hashCode() + HashHelper.combineHash(this.url, ((this.width * 31) + this.height) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GifAd(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", id=");
        return HashHelper.appendAndClose(sb, this.id, ")");
    }
}
